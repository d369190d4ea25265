package promotions

import java.text.NumberFormat

/**
 * How amounts are written for the user: the number format and the currency shown after them.
 */
data class PromotionLocaleFormat(val formatter: NumberFormat, val currency: String)
