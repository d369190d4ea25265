/*
 * Implementers give their window and close a given options menu when asked.
 */
package appbar

import android.view.Window
import menu.OptionsMenu

/** An activity's app bar: its window, and its action menu to close. */
interface AppBarDelegate {
    val window: Window
    fun closeActionMenu(menu: OptionsMenu)
}
