/*
 * Lists the document animations: one for upload success and two tutorials.
 */
package com.norrivia.user.feature.verification.newkyc.document.models

enum class KycDocumentAnimationType {
    UPLOAD_SUCCESS,
    PASSPORT_TUTORIAL,
    ID_TUTORIAL
}
