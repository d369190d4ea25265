/*
 * DecorToolbar only wraps a Toolbar; implementers supply one together with a window callback.
 */
package appbar

import android.view.Window
import android.widget.Toolbar

/** An action bar made of a toolbar: the toolbar it decorates and the window's callback. */
interface ToolbarBar {

    class DecorToolbar(val toolbar: Toolbar)

    val decorToolbar: DecorToolbar
    val windowCallback: Window.Callback
}
