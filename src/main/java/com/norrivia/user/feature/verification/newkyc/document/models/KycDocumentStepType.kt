package com.norrivia.user.feature.verification.newkyc.document.models

/**
 * Lists the document flow stages: selection, camera, then success.
 */
enum class KycDocumentStepType {
    SELECTION,
    CAMERA,
    SUCCESS
}
