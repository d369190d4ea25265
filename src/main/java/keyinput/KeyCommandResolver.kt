/*
 * Declares one method that maps a KeyEvent to a KeyCommand, or to null.
 */
package keyinput

import android.view.KeyEvent
import androidx.compose.foundation.text.KeyCommand

/** The text editing command of a key press, or null. */
interface KeyCommandResolver {
    fun resolve(event: KeyEvent): KeyCommand?
}
