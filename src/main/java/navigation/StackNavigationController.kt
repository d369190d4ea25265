/*
 * Keeps its own list in step with the activity's fragment manager. push hides the old top and adds
 * the new one; pop removes the top and shows the one below. Each change is committed with
 * commitNow before transitionListener is told, and the list, not the manager, is what
 * currentFragment and size report.
 */
package navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A stack of screens in one container: the top one shows, the ones below it are hidden.
 */
class StackNavigationController(
    private val activity: FragmentActivity,
    private val containerId: Int
) : NavigationController {

    /**
     * Ordered bottom to top; only push and popBackStack change it.
     */
    private val stack = mutableListOf<Fragment>()

    override var transitionListener: NavigationTransitionListener? = null

    override val containerView: View
        get() = activity.requireViewById(containerId)

    override val currentFragment: Fragment?
        get() = stack.lastOrNull()

    val size: Int
        get() = stack.size

    override fun push(fragment: Fragment) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        currentFragment?.let(transaction::hide)
        // commitNow runs the transaction at once, so the listener below already sees the new
        // fragment in place.
        transaction.add(containerId, fragment).commitNow()
        stack += fragment
        transitionListener?.onTransitionEnd()
    }

    override fun popBackStack(): Boolean {
        // The top leaves the list first, so currentFragment is then the screen to reveal; an empty
        // stack commits nothing.
        val top = stack.removeLastOrNull() ?: return false
        val transaction = activity.supportFragmentManager.beginTransaction().remove(top)
        currentFragment?.let(transaction::show)
        transaction.commitNow()
        transitionListener?.onTransitionEnd()
        return true
    }

    /**
     * Pops every screen above the first one.
     */
    fun popToRoot() {
        // Example: four screens take three pops, each telling the listener, and leave one; with
        // one screen or none, nothing happens.
        while (stack.size > 1) popBackStack()
    }

    fun clear() {
        // Pops until popBackStack reports false, so an empty stack returns at once.
        while (popBackStack()) Unit
    }
}
