/*
 * Kinds of registration input field, from account and personal details to identity numbers and a
 * coupon.
 */
package com.norrivia.user.feature.registration.common.models

enum class RegistrationInputType {
    USERNAME,
    EMAIL,
    PASSWORD,
    FIRST_NAME,
    LAST_NAME,
    CNP,
    PESEL,
    CITY,
    ZIP_CODE,
    ADDRESS,
    PHONE,
    COUPON,
    IBAN,
    PASSPORT,
    JMBG,
    COUNTRY,
    DOCUMENT_NUMBER,
    PLACE_OF_BIRTH,
    PROFESSION,
    /**
     * Distinct from the DATE_OF_BIRTH constant of RegistrationPickerType.
     */
    DATE_OF_BIRTH_INPUT,
}
