/*
 * Holds one usage row: the bonus's icon resource, with the usage title as header and its
 * description as text.
 */
package promotionmodel

data class WelcomeOfferUsageUiState(val iconRes: Int, val header: String, val text: String)
