/*
 * Pairs each player detail with its camel-case field key, read through field.
 */
package com.norrivia.user.data.model

enum class PlayerDetailsFieldType(val field: String) {
    PHONE("phone"),
    HAS_MADE_DEPOSIT("hasMadeDeposit"),
    KYC_CHECKED("kycChecked"),
    SHOULD_VERIFY_SMS("shouldVerifySms"),
    COMMUNICATION("communication")
}
