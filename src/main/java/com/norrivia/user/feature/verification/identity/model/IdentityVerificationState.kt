package com.norrivia.user.feature.verification.identity.model

/**
 * The identity verification screen's state: the taken photo's file path and uri, the upload and submit progress,
 * the last error, and whether the screen goes back to the documents list.
 */
data class IdentityVerificationState(
    val photoPath: String? = null,
    val photoUri: String? = null,
    val isUploading: Boolean = false,
    val isSubmitting: Boolean = false,
    val error: String? = null,
    val shouldReturnToDocumentsList: Boolean = false,
)
