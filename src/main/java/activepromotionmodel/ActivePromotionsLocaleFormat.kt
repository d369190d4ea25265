/*
 * How amounts are shown: whether the bonus value appears, the number format and the symbol.
 */
package activepromotionmodel

import java.text.NumberFormat

data class ActivePromotionsLocaleFormat(
    val showBonusValue: Boolean,
    val amountFormat: NumberFormat,
    val currencySymbol: String,
)
