/*
 * Kinds of picker on the registration form, kept apart from its text input types.
 */
package com.norrivia.user.feature.registration.common.models

enum class RegistrationPickerType {
    NATIONALITY,
    COUNTRY_OF_RESIDENCE,
    DATE_OF_BIRTH,
    CITY_PICKER,
    DOCUMENT_TYPE,
    FULL_NAME,
}
