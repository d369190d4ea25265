/*
 * Entering passes the menu's own entry type while leaving passes Android's MenuItem, so
 * implementations handle both.
 */
package popup

import android.view.MenuItem
import menu.MenuEntry
import menu.MenuModel

/** Told when the pointer enters or leaves an item of a menu. */
interface MenuHoverListener {
    fun onItemHoverEnter(menu: MenuModel, item: MenuEntry)

    fun onItemHoverExit(menu: MenuModel, item: MenuItem)
}
