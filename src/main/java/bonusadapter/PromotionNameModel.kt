/*
 * Holds a localized label and the promotion's name for one card row.
 */
package bonusadapter

data class PromotionNameModel(val label: String, val name: String)
