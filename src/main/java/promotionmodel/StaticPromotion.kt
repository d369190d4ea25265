/*
 * Holds one fixed promotion: its id, title, image URL and link.
 */
package promotionmodel

data class StaticPromotion(val id: String, val title: String, val imageUrl: String, val link: String)
