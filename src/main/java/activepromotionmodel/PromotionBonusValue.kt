/*
 * A bonus value as shown: an icon resource, the value text and a name.
 */
package activepromotionmodel

data class PromotionBonusValue(val iconRes: Int, val value: CharSequence, val name: String)
