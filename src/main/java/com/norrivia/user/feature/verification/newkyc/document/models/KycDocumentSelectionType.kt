package com.norrivia.user.feature.verification.newkyc.document.models

/**
 * Lists the document kinds a user can pick: ID card, passport, additional.
 */
enum class KycDocumentSelectionType {
    ID_CARD,
    PASSPORT,
    ADDITIONAL
}
