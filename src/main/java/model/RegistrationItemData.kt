package model

/**
 * The identity provider's (itsme) card: its description, and its button with the button's loading and enabled states.
 */
data class RegistrationItemData(
    val title: CharSequence,
    val buttonTitle: CharSequence,
    val isButtonLoading: Boolean,
    val isButtonEnabled: Boolean,
)
