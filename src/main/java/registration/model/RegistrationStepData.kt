package registration.model

/**
 * A step of the two-step registration: its toolbar title, header, footer, content and progress dimension resource
 * (none on the success step).
 */
data class RegistrationStepData(
    val toolbarTitle: CharSequence,
    val header: CharSequence?,
    val footer: CharSequence?,
    val content: StepContent,
    val progress: Int?,
)
