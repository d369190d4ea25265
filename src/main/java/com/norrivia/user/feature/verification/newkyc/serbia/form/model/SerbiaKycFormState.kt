package com.norrivia.user.feature.verification.newkyc.serbia.form.model

/**
 * The Serbian KYC form: whether it is submitting, and the two info texts the user entered.
 */
data class SerbiaKycFormState(
    val isLoading: Boolean = false,
    val info: String? = null,
    val infoSecondary: String? = null,
)
