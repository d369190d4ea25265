package app.kyc.details.model

/** A form selection's text, its second text (of a two-part selection) and its message. */
data class SelectionState(val text: CharSequence?, val secondText: CharSequence?, val message: CharSequence?)
