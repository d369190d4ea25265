package profileimage

/**
 * A profile image: its [url], or the [initials] shown in its place, and the [editUrl] of the image the user may
 * change (null while none can be).
 */
data class ProfileImage(val url: String?, val initials: String, val editUrl: String?)
