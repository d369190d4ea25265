package com.norrivia.user.data.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, "1" to "6", are the serialized form, not the constant names.
 */
enum class BalanceAccountType {

    @SerializedName("1") CASH,

    @SerializedName("2") BONUS_MONEY,

    @SerializedName("3") LOYALTY,

    @SerializedName("4") RINGFENCED_BALANCE,

    @SerializedName("5") PENDING_WINNINGS,

    @SerializedName("6") EXTERNAL_BONUS
}
