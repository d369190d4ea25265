/*
 * Lists the sources an additional document can come from: camera, gallery or file.
 */
package com.norrivia.user.feature.verification.newkyc.document.models

enum class KycDocumentAdditionalType {
    CAMERA,
    GALLERY,
    FILE
}
