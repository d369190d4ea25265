/*
 * Lists the camera flash modes for document capture: auto, on, off.
 */
package com.norrivia.user.feature.verification.newkyc.document.models

enum class KycDocumentCameraFlashType {
    AUTO,
    ON,
    OFF
}
