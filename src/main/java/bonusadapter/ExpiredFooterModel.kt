/*
 * Holds the state text of an expired promotion's footer.
 */
package bonusadapter

data class ExpiredFooterModel(val state: String)
