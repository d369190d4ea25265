package notification

/**
 * A notice for the user: its [type], [text], an optional [title] and action label, and the [id] that tells notices
 * apart.
 */
data class NotificationData(
    val type: Int,
    val text: CharSequence,
    val title: CharSequence?,
    val actionLabel: CharSequence?,
    val id: Int,
)
