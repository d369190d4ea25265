package registrationui

/**
 * A row of text of the registration form.
 */
data class RegistrationTextSpan(val text: CharSequence)
