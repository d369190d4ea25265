/*
 * Wraps a single banner; equality compares that banner.
 */
package featured

data class BannerGroup(val banner: Banner)
