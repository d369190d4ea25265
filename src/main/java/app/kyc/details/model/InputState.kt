package app.kyc.details.model

/** A form input's message and its detail below it. */
data class InputState(val message: CharSequence?, val detail: CharSequence?)
