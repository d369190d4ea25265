package image

/**
 * What a profile image is made from: the image's path ([logo], empty for none), the name whose initials stand in
 * for it, the path of the image the user may edit and the size in pixels it is shown at.
 */
data class ProfileImageRequest(val logo: String, val initials: String, val editImage: String?, val sizePx: Int?)
