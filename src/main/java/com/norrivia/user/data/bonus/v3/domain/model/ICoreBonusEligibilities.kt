/*
 * Maps each of the ten bonus eligibility rules to its camel-case key string in value. Callers must
 * compare against value, not the constant name, when matching keys in text.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class ICoreBonusEligibilities(val value: kotlin.String) {
    BONUS_BET_ELIGIBILITY(value = "bonusBetEligibility"),

    BONUS_MIN_TICKET_EVENTS(value = "bonusMinTicketEvents"),

    BONUS_MIN_EVENT_ODD(value = "bonusMinEventOdd"),

    BONUS_MIN_MULTIPLE_TICKET_ODD(value = "bonusMinMultipleTicketOdd"),

    BONUS_MIN_EVENT_ODD_IN_MULTIPLE(value = "bonusMinEventOddInMultiple"),

    BONUS_WAGERING_CONTRIBUTION(value = "bonusWageringContribution"),

    BONUS_BET_TYPE(value = "bonusBetType"),

    BONUS_ELIGIBILITY_TITLE(value = "bonusEligibilityTitle"),

    BONUS_TICKET_TYPE(value = "bonusTicketType"),

    PROMO_BONUS_VALUE_STRING(value = "promoBonusValueString");
}
