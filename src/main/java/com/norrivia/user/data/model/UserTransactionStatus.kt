/*
 * Twenty-five statuses a user transaction can carry, each bound to its exact Gson string. Matching
 * is case-sensitive, so "pending" would not map to PENDING.
 */
package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName
import markers.EnumMarker

/**
 * Some serialized names differ from the constant names, e.g. CHARGED_BACK_REVERSED uses
 * "ChargeBackReversed" and PARTIAL_CASHOUT uses "PartialCashOut". Match on the SerializedName value.
 */
@EnumMarker
enum class UserTransactionStatus {

    @SerializedName("Pending") PENDING,

    @SerializedName("Declined") DECLINED,

    @SerializedName("Approved") APPROVED,

    @SerializedName("Cancelled") CANCELLED,

    @SerializedName("Paid") PAID,

    @SerializedName("Refunded") REFUNDED,

    @SerializedName("ChargedBack") CHARGED_BACK,

    @SerializedName("ChargeBackReversed") CHARGED_BACK_REVERSED,

    @SerializedName("Returned") RETURNED,

    @SerializedName("ReturnReversed") RETURN_REVERSED,

    @SerializedName("Completed") COMPLETED,

    /**
     * A single constant covers both the error and the timeout outcome.
     */
    @SerializedName("ErrorOrTimeout") ERROR_OR_TIMEOUT,

    @SerializedName("Placed") PLACED,

    @SerializedName("Running") RUNNING,

    /**
     * "CashOut" maps to CASHOUT, with no underscore, unlike PARTIAL_CASHOUT.
     */
    @SerializedName("CashOut") CASHOUT,

    @SerializedName("PartialCashOut") PARTIAL_CASHOUT,

    @SerializedName("Won") WON,

    @SerializedName("Lost") LOST,

    @SerializedName("HalfWon") HALF_WON,

    @SerializedName("HalfLost") HALF_LOST,

    @SerializedName("Tie") TIE,

    @SerializedName("Void") VOID,

    @SerializedName("Active") ACTIVE,

    @SerializedName("Finished") FINISHED,

    /**
     * "Voided" is a different string from "Void", so the two map to the distinct constants VOIDED
     * and VOID.
     */
    @SerializedName("Voided") VOIDED
}
