package contentstate

/** A content screen's title and text. */
data class ContentViewState(val title: CharSequence?, val text: CharSequence?)
