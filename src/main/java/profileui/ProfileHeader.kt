/*
 * Holds a profile image together with a subtitle that may be null.
 */
package profileui

import image.ProfileImage

data class ProfileHeader(val image: ProfileImage, val subtitle: String?)
