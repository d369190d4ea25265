package com.norrivia.user.feature.verification.newkyc.poland.form.models

/**
 * Lists the pickers of the Poland KYC form, which has only CITY_PICKER.
 */
enum class PolandKycFormPickerType {
    CITY_PICKER
}
