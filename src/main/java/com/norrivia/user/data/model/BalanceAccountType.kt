package com.norrivia.user.data.model

import serialization.JsonName

/**
 * The JsonName strings, "1" to "6", are the serialized form, not the constant names.
 */
enum class BalanceAccountType {

    @JsonName("1") CASH,

    @JsonName("2") BONUS_MONEY,

    @JsonName("3") LOYALTY,

    @JsonName("4") RINGFENCED_BALANCE,

    @JsonName("5") PENDING_WINNINGS,

    @JsonName("6") EXTERNAL_BONUS
}
