package uimodel

/**
 * What the identity verification screen shows: the texts, the upload's progress, and the taken photo's box (shown
 * while there is a photo) with the photo's file.
 */
data class IdentityVerificationUiState(
    val toolbar: CharSequence,
    val infoTitle: CharSequence,
    val label: CharSequence,
    val takePhotoButtonLabel: CharSequence,
    val uploadButtonLabel: CharSequence,
    val isUploading: Boolean,
    val isContainerVisible: Boolean,
    val photoPath: String?,
)
