package identityui

/**
 * The identity check's photo step: its texts, whether a photo is taken and its uri, the submit's progress, and the
 * photo source sheet's and the denied permissions' texts.
 */
data class IdentityVerificationUiState(
    val title: CharSequence,
    val completionText: CharSequence,
    val takePhotoTitle: CharSequence,
    val takePhotoLabel: CharSequence,
    val uploadLabel: CharSequence,
    val hasPhoto: Boolean,
    val photoUri: String?,
    val isSubmitting: Boolean,
    val takePhotoAction: CharSequence,
    val openGalleryAction: CharSequence,
    val cameraDenied: CharSequence,
    val galleryDenied: CharSequence,
    val settingsLabel: CharSequence,
)
