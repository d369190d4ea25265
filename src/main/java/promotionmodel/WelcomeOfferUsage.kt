/*
 * Holds one use of a welcome offer bonus: a title and its description.
 */
package promotionmodel

data class WelcomeOfferUsage(val title: String, val description: String)
