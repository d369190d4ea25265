package promotionmodel

/**
 * A bonus of the welcome offer: its heading row and a row per usage.
 */
data class WelcomeOfferBonusHeading(val heading: WelcomeOfferHeadingUiState, val usages: List<WelcomeOfferUsageUiState>)
