/*
 * The events that count toward an award condition: money movements (deposit, wager, loss, win,
 * transfer), a new payment method, a VIP level change, marketing points or a generic event.
 */
package com.norrivia.user.data.bonus.v3.domain.model

/**
 * Each constant carries its PascalCase text, e.g. NEW_PAYMENT_METHOD with "NewPaymentMethod".
 */
enum class AwardConditionFulfillmentTriggerType(value: String?) {
    DEPOSIT("Deposit"),
    WAGER("Wager"),
    LOSS("Loss"),
    NEW_PAYMENT_METHOD("NewPaymentMethod"),
    WIN("Win"),
    CHANGE_OF_VIP_LEVEL("ChangeOfVipLevel"),
    TRANSFER("Transfer"),
    MARKETING_POINTS("MarketingPoints"),
    EVENT("Event")
}
