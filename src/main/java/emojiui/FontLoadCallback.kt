/*
 * A Runnable that sets a Compose state to true, so its readers recompose.
 */
package emojiui

import androidx.compose.runtime.MutableState

/** Sets [state] to true once the emoji font is loaded; [owner] is who registered it. */
class FontLoadCallback(private val state: MutableState, private val owner: Any) : Runnable {

    override fun run() {
        state.value = true
    }
}
