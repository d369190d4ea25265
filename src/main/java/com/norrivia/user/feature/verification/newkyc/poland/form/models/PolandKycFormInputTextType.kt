package com.norrivia.user.feature.verification.newkyc.poland.form.models

/**
 * Lists the six text input fields of the Poland KYC form.
 */
enum class PolandKycFormInputTextType {
    ID_OR_PASSPORT,
    CITY,
    ZIP,
    ADDRESS,
    PHONE,
    BANK_NUMBER
}
