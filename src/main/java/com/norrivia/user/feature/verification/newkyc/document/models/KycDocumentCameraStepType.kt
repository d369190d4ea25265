package com.norrivia.user.feature.verification.newkyc.document.models

/**
 * Lists the camera capture steps: first side, second side, then selfie.
 */
enum class KycDocumentCameraStepType {
    FIRST,
    SECOND,
    SELFIE
}
