package com.norrivia.link

/**
 * A link the app was opened with: its coupon (which the form may be told to hide) and its primary and secondary
 * targets.
 */
data class DynamicLink(
    val couponCode: String? = null,
    val hideCoupon: Boolean = false,
    val primaryLink: String? = null,
    val secondaryLink: String? = null,
)
