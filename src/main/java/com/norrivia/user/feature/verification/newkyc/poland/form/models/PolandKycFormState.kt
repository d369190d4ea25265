/*
 * Tracks only a loading flag, which starts false when not given.
 */
package com.norrivia.user.feature.verification.newkyc.poland.form.models

data class PolandKycFormState(val isLoading: Boolean = false)
