package com.norrivia.user.data.model

/**
 * A shop (obnetia) chosen to withdraw at, by its marketing id and name.
 */
data class WithdrawObnetia(val marketingId: String, val name: String)
