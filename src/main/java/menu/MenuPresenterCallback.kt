/*
 * Each call names the OptionsMenu involved; closing also says whether all menus close.
 */
package menu

/** What an action bar's menu presenter tells of its menu: closed, or a submenu opened. */
interface MenuPresenterCallback {
    fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean)
    fun onOpenSubMenu(menu: OptionsMenu): Boolean
}
