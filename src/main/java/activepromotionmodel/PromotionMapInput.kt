/*
 * What one promotion card is built from; its key is looked up among the state's open keys.
 */
package activepromotionmodel

data class PromotionMapInput(
    val key: String,
    val promotion: ActivePromotion,
    val localeFormat: ActivePromotionsLocaleFormat,
    val state: ActivePromotionsState,
    val currency: String,
)
