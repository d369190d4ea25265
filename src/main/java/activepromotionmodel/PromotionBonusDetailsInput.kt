/*
 * A promotion with the number format its bonus details are written in.
 */
package activepromotionmodel

data class PromotionBonusDetailsInput(val promotion: ActivePromotion, val localeFormat: ActivePromotionsLocaleFormat)
