/*
 * An immutable snapshot of the form's input in which both collections start empty, and a missing
 * key or a null value means the input has no text.
 */
package com.norrivia.user.feature.registration.common.models

/**
 * What the user typed in each input, and the checkboxes they ticked whose value the registration state does not
 * keep (the state keeps the terms and the newsletter).
 */
data class RegistrationInputState(
    val textValues: Map<RegistrationInputType, CharSequence?> = emptyMap(),
    val checked: Set<RegistrationTextCheckboxType> = emptySet(),
) {
    /**
     * An alias that returns the same map as textValues.
     */
    val values: Map<RegistrationInputType, CharSequence?> get() = textValues
}
