package dialogs

/** A message that a screen shows over itself: its [title] and [message]. */
data class DialogState(val title: CharSequence?, val message: CharSequence)
