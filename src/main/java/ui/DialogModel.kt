package ui

/** A dialog's title and message. */
data class DialogModel(val title: CharSequence?, val message: CharSequence)
