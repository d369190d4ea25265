package bonusadapter

import cards.TextPair

/**
 * One line of an open bonus's details.
 */
data class BonusDetailsItem(val text: TextPair)
