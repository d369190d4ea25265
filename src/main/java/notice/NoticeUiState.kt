package notice

/**
 * A notice that a screen shows over its content: its [message].
 */
data class NoticeUiState(val message: String?) {

    /** The compiled call: an icon, the message, a title and an action text, with Kotlin's default-argument mask. */
    constructor(iconRes: Int, message: String?, title: String?, action: String?, mask: Int) : this(message)
}
