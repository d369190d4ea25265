/*
 * Holds the text of a bonus card's state label row.
 */
package bonusadapter

data class BonusLabelModel(val label: CharSequence)
