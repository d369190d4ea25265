package com.norrivia.user.feature.verification.identity.model

/**
 * The identity verification screen's state: the taken photo's file path and uri, and the upload and submit progress.
 */
data class IdentityVerificationState(
    val photoPath: String? = null,
    val photoUri: String? = null,
    val isUploading: Boolean = false,
    val isSubmitting: Boolean = false,
)
