/*
 * Widens Android key codes to Long so they compare directly with Long key values, such as the ones
 * KeyComparison.equal takes.
 */
package keyinput

import android.view.KeyEvent

/** The keys of the editing shortcuts, as [support.Utils.keyOf] gives them. */
object KeyCodes {
    @JvmField val arrowLeft = KeyEvent.KEYCODE_DPAD_LEFT.toLong()
    @JvmField val arrowRight = KeyEvent.KEYCODE_DPAD_RIGHT.toLong()
    @JvmField val arrowUp = KeyEvent.KEYCODE_DPAD_UP.toLong()
    @JvmField val arrowDown = KeyEvent.KEYCODE_DPAD_DOWN.toLong()
    @JvmField val deletePrevChar = KeyEvent.KEYCODE_H.toLong()
    @JvmField val delete = KeyEvent.KEYCODE_FORWARD_DEL.toLong()
    @JvmField val backspace = KeyEvent.KEYCODE_DEL.toLong()
    @JvmField val deselect = KeyEvent.KEYCODE_BACKSLASH.toLong()
    @JvmField val home = KeyEvent.KEYCODE_MOVE_HOME.toLong()
    @JvmField val end = KeyEvent.KEYCODE_MOVE_END.toLong()
}
