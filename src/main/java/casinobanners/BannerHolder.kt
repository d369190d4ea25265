/*
 * A value type of one string, equal to any other holder with the same key.
 */
package casinobanners

data class BannerHolder(val key: String)
