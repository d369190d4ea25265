package notice

/**
 * A notice that a screen shows over its content: its [message].
 */
data class NoticeUiState(val message: String?)
