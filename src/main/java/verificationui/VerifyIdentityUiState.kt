package verificationui

/** The identity verification screen: its status text and whether it is submitting. */
data class VerifyIdentityUiState(val status: CharSequence, val isSubmitting: Boolean)
