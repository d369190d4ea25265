/*
 * Holds an image with the title and subtitle of the social edit section.
 */
package profileui

import image.ProfileImage

data class SocialEdit(val image: ProfileImage, val title: String, val subtitle: String)
