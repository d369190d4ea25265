/*
 * When run, cuts the popup's stack of showing menus back to just before [next], then pushes
 * [item]'s submenu, if it has one, as the newest and opened menu.
 */
package callbacks

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import menu.CascadingPopup
import menu.MenuEntry
import menu.MenuModel

/**
 * A hover's delayed action ([kind] 9): the menus after the hovered one close and the hovered item's submenu opens.
 */
class DelayedAction(
    private val listener: DepositEligibilityInteractor,
    private val next: CascadingPopup.ShowingMenu?,
    private val item: MenuEntry,
    private val menu: MenuModel,
    private val kind: Int,
) : Runnable {

    override fun run() {
        val popup = listener.key as CascadingPopup
        // Clearing the subList view removes next and every menu after it, so menus [A, B, C] with
        // next B leave [A].
        next?.let { popup.showingMenus.subList(popup.showingMenus.indexOf(it), popup.showingMenus.size).clear() }
        item.submenu?.let {
            popup.showingMenus += CascadingPopup.ShowingMenu(it)
            popup.openedSubmenu = it
        }
    }
}
