/*
 * Shared state for cascading menus, with no behaviour of its own.
 */
package menu

import android.os.Handler
import android.os.Looper

/** Menus shown one beside the other: the ones showing, and the handler of their delayed hover actions. */
class CascadingPopup {

    class ShowingMenu(val menu: MenuModel)

    /**
     * Bound to the main looper, so posted hover actions run on the UI thread.
     */
    val hoverHandler = Handler(Looper.getMainLooper())

    val showingMenus = mutableListOf<ShowingMenu>()

    /** The submenu opened last by a hover. */
    var openedSubmenu: MenuModel? = null
}
