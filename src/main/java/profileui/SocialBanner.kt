/*
 * Holds a banner's title text and the URL of its background image.
 */
package profileui

data class SocialBanner(val title: String, val backgroundUrl: String)
