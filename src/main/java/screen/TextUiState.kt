/*
 * Holds one row's text; withText returns a copy with only the text replaced and can be called
 * statically from Java.
 */
package screen

/**
 * A text row of the registration form.
 */
data class TextUiState(val text: CharSequence? = null) {
    companion object {
        @JvmStatic
        fun withText(state: TextUiState, text: CharSequence?): TextUiState = state.copy(text = text)
    }
}
