/*
 * Turns a ProfileImageRequest into a ProfileImage. An empty logo becomes null. The initials are
 * the uppercased first letters of the first two non-empty words split on spaces, so "ada  lovelace
 * byron" gives "AL". The edit image is passed through as is.
 */
package profileimage

import image.ProfileImageRequest

class UserProfileImageMapper {

    /** The image of [request]: no url for an empty path, and the initials of the first two words of its name. */
    fun build(request: ProfileImageRequest): ProfileImage = ProfileImage(
        request.logo.ifEmpty { null },
        request.initials.split(' ').filter { it.isNotEmpty() }.take(2).joinToString("") { it.take(1).uppercase() },
        request.editImage,
    )
}
