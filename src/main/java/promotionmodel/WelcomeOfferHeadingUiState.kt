/*
 * Holds a bonus heading's label and button title; WelcomeOfferPromotionMapper fills them with the
 * bonus title and a localized text.
 */
package promotionmodel

data class WelcomeOfferHeadingUiState(val label: String, val buttonTitle: String)
