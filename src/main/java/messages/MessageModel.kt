package messages

/**
 * A message for the user's snackbar: its [message] with an optional [title] and [actionText]; [iconRes] 0 is none.
 * [mask] is Kotlin's default-argument mask of the model's display options, which take their defaults.
 */
open class MessageModel(
    val iconRes: Int,
    val message: CharSequence?,
    val title: CharSequence?,
    val actionText: CharSequence?,
    val mask: Int,
)
