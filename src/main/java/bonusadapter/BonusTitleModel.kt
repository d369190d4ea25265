/*
 * Holds a bonus card's title as plain text.
 */
package bonusadapter

data class BonusTitleModel(val title: String)
