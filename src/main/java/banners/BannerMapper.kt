/*
 * Declares BannerMapper, an empty class with no members.
 */
package banners

class BannerMapper
