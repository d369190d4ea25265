/*
 * Receivers get the OptionsMenu itself, so one callback can serve several menus.
 */
package menu

import android.view.MenuItem

/** What a menu tells of its items: one selected, or its mode changed. */
interface MenuBuilderCallback {
    fun onMenuItemSelected(menu: OptionsMenu, item: MenuItem): Boolean
    fun onMenuModeChange(menu: OptionsMenu)
}
