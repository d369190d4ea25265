/*
 * Wraps the ordered list of bonus headings that the welcome offer card shows.
 */
package promotionmodel

data class WelcomeOfferBonuses(val bonusHeadings: List<WelcomeOfferBonusHeading>)
