/*
 * Holds whether the user is a guest and the static promotions; StaticPromotionsMapper treats a
 * null list as empty.
 */
package promotionmodel

data class StaticPromotionsInput(val isGuest: Boolean, val staticPromotions: List<StaticPromotion>?)
