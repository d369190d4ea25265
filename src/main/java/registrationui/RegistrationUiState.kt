package registrationui

/**
 * The one-page registration screen: its title, header, footer, the step's content and its background dimension
 * resource (none on the success step).
 */
data class RegistrationUiState(
    val title: CharSequence,
    val header: CharSequence?,
    val footer: CharSequence?,
    val content: RegistrationStepContent,
    val background: Int?,
)
