package usermodel

/** Whether the user has given every detail that registration asks for. */
data class RegistrationStatus(val isComplete: Boolean?)
