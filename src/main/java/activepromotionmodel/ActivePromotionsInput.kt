/*
 * The promotions, their number format, the open cards and the currency together.
 */
package activepromotionmodel

data class ActivePromotionsInput(
    val promotions: List<ActivePromotion>,
    val localeFormat: ActivePromotionsLocaleFormat,
    val state: ActivePromotionsState,
    val currency: String,
)
