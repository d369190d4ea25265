/*
 * Every field has a default, so RegistrationState() is the form's opening state: first step, not
 * loading, manual entry collapsed, nothing typed or accepted, and the resend button enabled.
 * Changes go through copy, and the read-only aliases below forward to the stored fields, so a copy
 * never has to set them.
 */
package com.norrivia.user.feature.registration.common.models

import android.os.Parcelable
import org.joda.time.LocalDate

/**
 * The registration screen's state. The registration variants read some fields under other names;
 * those names are aliases at the end.
 *
 * [identityProvider] is the provider (itsme) whose confirmed data prefill the form, or null;
 * [socialArgs] are the arguments of the social onboarding step; [flag] is the phone prefix's flag;
 * [sentEmail] is the elapsed-realtime millis of the last confirmation e-mail resend.
 */
data class RegistrationState(
    val step: RegistrationStepType = RegistrationStepType.FIRST,
    val isLoading: Boolean = false,
    val identityProvider: String? = null,
    val isItsmePrimaryLoading: Boolean = false,
    val isManualEntryCollapsed: Boolean = true,
    val isPrefillMobilePhoneEnabled: Boolean = false,
    val socialArgs: Parcelable? = null,
    val flag: Any? = null,
    val phone: String? = null,
    val dateOfBirth: LocalDate? = null,
    val currency: String? = null,
    val nationalityId: String? = null,
    val countryId: String? = null,
    val county: String? = null,
    val city: String? = null,
    val newsletterAccepted: Boolean = false,
    val termsAccepted: Boolean = false,
    val sentEmail: Long? = null,
    val resendEmailButtonState: ResendEmailButtonState = ResendEmailButtonState.ENABLED,
) {
    /**
     * stepType reads step, so it always shows the current step.
     */
    val stepType: RegistrationStepType get() = step
    /**
     * Three names for socialArgs, so all three always return the same object, and a copy that
     * changes socialArgs changes all of them.
     */
    val socialOnboardingArgs: Parcelable? get() = socialArgs
    val socialScreenArgs: Parcelable? get() = socialArgs
    val socialState: Parcelable? get() = socialArgs
    /**
     * phoneFlag and birthDate forward to flag and dateOfBirth; as getters without backing fields
     * they take no part in equals or copy.
     */
    val phoneFlag: Any? get() = flag
    val birthDate: LocalDate? get() = dateOfBirth
}
