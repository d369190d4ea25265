/*
 * Declares BannerRepository, an empty class with no members.
 */
package banners

class BannerRepository
