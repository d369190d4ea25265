package com.norrivia.user.data.model

import markers.EnumMarker
import serialization.JsonName

/**
 * Some serialized names differ from the constant names, e.g. CHARGED_BACK_REVERSED uses
 * "ChargeBackReversed" and PARTIAL_CASHOUT uses "PartialCashOut". Match on the JsonName value.
 */
@EnumMarker
enum class UserTransactionStatus {

    @JsonName("Pending") PENDING,

    @JsonName("Declined") DECLINED,

    @JsonName("Approved") APPROVED,

    @JsonName("Cancelled") CANCELLED,

    @JsonName("Paid") PAID,

    @JsonName("Refunded") REFUNDED,

    @JsonName("ChargedBack") CHARGED_BACK,

    @JsonName("ChargeBackReversed") CHARGED_BACK_REVERSED,

    @JsonName("Returned") RETURNED,

    @JsonName("ReturnReversed") RETURN_REVERSED,

    @JsonName("Completed") COMPLETED,

    @JsonName("ErrorOrTimeout") ERROR_OR_TIMEOUT,

    @JsonName("Placed") PLACED,

    @JsonName("Running") RUNNING,

    @JsonName("CashOut") CASHOUT,

    @JsonName("PartialCashOut") PARTIAL_CASHOUT,

    @JsonName("Won") WON,

    @JsonName("Lost") LOST,

    @JsonName("HalfWon") HALF_WON,

    @JsonName("HalfLost") HALF_LOST,

    @JsonName("Tie") TIE,

    @JsonName("Void") VOID,

    @JsonName("Active") ACTIVE,

    @JsonName("Finished") FINISHED,

    @JsonName("Voided") VOIDED
}
