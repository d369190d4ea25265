/*
 * Holds one TabFragment per tab, each with its own StackNavigationController; push, pop and
 * popToRoot act only on the selected tab's stack. selectedIndex starts at -1, so until the first
 * selectTab, currentFragment is null and push, pop and popToRoot do nothing.
 */
package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * One stack of screens per tab in one container; only the selected tab shows. A tab is added, with its root
 * screen from rootScreen, when it is first selected.
 */
class TabNavigationController(
    private val activity: FragmentActivity,
    private val containerId: Int,
    tabCount: Int,
    private val rootScreen: (Int) -> Fragment
) : NavigationController {

    val fragments: List<TabFragment> = List(tabCount) { TabFragment() }

    var selectedIndex: Int = -1
        private set

    /**
     * Told the index of each tab that selectTab selects with notify set.
     */
    var tabSelectionCallback: ((Int) -> Unit)? = null

    override var transitionListener: NavigationTransitionListener? = null

    override val containerView: View
        get() = activity.requireViewById(containerId)

    private val currentTab: TabFragment?
        get() = fragments.getOrNull(selectedIndex)

    override val currentFragment: Fragment?
        get() = currentTab?.childNavigationController?.currentFragment

    fun selectTab(index: Int, notify: Boolean) {
        val tab = fragments[index]
        val transaction = activity.supportFragmentManager.beginTransaction()
        // Reselecting the current tab does not hide it; the tab is only shown again.
        currentTab?.takeIf { it !== tab }?.let(transaction::hide)
        val isNew = tab.activity == null
        if (isNew) transaction.add(containerId, tab) else transaction.show(tab)
        transaction.commitNow()
        selectedIndex = index
        if (isNew) {
            // This runs after commitNow because childNavigationController is only set in the tab's
            // onCreateView. The tab's stack takes the listener set at this moment.
            tab.childNavigationController.transitionListener = transitionListener
            tab.childNavigationController.push(rootScreen(index))
        }
        // Example: a first selectTab(2, true) pushes rootScreen(2), which tells the listener once.
        // It then invokes the callback with 2 and tells the listener again.
        if (notify) tabSelectionCallback?.invoke(index)
        transitionListener?.onTransitionEnd()
    }

    override fun push(fragment: Fragment) {
        currentTab?.childNavigationController?.push(fragment)
    }

    /**
     * Pops the selected tab's stack, never its root screen.
     */
    override fun popBackStack(): Boolean {
        val stack = currentTab?.childNavigationController ?: return false
        // Example: a tab holding only its root returns false and stays unchanged; with three
        // screens, one is popped and true is returned.
        return stack.size > 1 && stack.popBackStack()
    }

    fun popToRoot() {
        currentTab?.childNavigationController?.popToRoot()
    }
}
