/*
 * Bundles a user with the upload state of their profile image as one immutable value.
 */
package profileui

import usermodel.User

/**
 * What the profile screen shows: the user, and whether their new profile image is uploading.
 */
data class ProfileInput(val user: User, val imageUpload: ImageUpload) {
    data class ImageUpload(val isUploading: Boolean)
}
