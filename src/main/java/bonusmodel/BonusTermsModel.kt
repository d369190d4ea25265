/*
 * Holds the title and the address of a bonus's terms link.
 */
package bonusmodel

data class BonusTermsModel(val title: String, val url: String)
