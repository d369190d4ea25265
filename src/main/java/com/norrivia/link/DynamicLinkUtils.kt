/*
 * Tells whether a link hides its coupon, through a JvmStatic helper and a Kotlin extension that
 * calls it.
 */
package com.norrivia.link

object DynamicLinkUtils {

    @JvmStatic
    fun isCouponHidden(link: DynamicLink): Boolean = link.hideCoupon
}

/** Whether the registration form leaves out the coupon row for this link. */
fun DynamicLink.hidesCoupon(): Boolean = DynamicLinkUtils.isCouponHidden(this)
