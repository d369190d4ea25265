package promo

import com.norrivia.link.DynamicLinkManager

/** The promo codes of [promoCodeStore], which a new session clears: a link's coupon is for the registration only. */
class PromoCodeController(val promoCodeStore: DynamicLinkManager)
