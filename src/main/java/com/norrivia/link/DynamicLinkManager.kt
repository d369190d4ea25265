/*
 * Keeps the link the app was opened with in memory. Clearing promo codes keeps the link itself and
 * drops only its coupon code.
 */
package com.norrivia.link

/**
 * Keeps the link the app was opened with, whose coupon prefills the registration until promo codes are cleared.
 */
class DynamicLinkManager {

    var link: DynamicLink? = null

    fun clearStoredPromoCodes() {
        link = link?.copy(couponCode = null)
    }
}
