package com.norrivia.user.data.rest.model

/** The user's wallet: the balance in its currency, and whether the user's identity is verified. */
data class ApiWallet(val balance: Double, val currency: String, val verified: Boolean)
