package com.norrivia.user.feature.money.browser

/** The browser's tab of the referral config: its type. */
data class ReferralConfig(val type: String)
