package notification

/** The bottom notification banner: its image, title, description and action. */
data class BottomNotificationOverlayModel(
    val imageUrl: String,
    val title: CharSequence,
    val description: CharSequence,
    val actionText: CharSequence,
)
