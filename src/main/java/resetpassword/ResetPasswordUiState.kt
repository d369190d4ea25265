package resetpassword

/**
 * The reset-password screen's texts: title, description, the e-mail input's hint, the submit button and the
 * notice shown once the e-mail is sent.
 */
data class ResetPasswordUiState(
    val title: CharSequence,
    val description: CharSequence,
    val emailHint: CharSequence,
    val submitText: CharSequence,
    val successText: CharSequence,
)
