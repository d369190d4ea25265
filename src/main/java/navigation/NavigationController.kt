/*
 * Implemented by StackNavigationController and TabNavigationController; both tell
 * transitionListener after each push or pop that takes effect.
 */
package navigation

import android.view.View
import androidx.fragment.app.Fragment

/**
 * What the tab and the stack controllers have in common.
 */
interface NavigationController {
    /**
     * Null when nothing is shown, for example on an empty stack or when no tab is selected.
     */
    val currentFragment: Fragment?
    var transitionListener: NavigationTransitionListener?

    /**
     * The view that the screens are shown in.
     */
    val containerView: View

    /**
     * Shows the screen above the current one.
     */
    fun push(fragment: Fragment)

    /**
     * Removes the top screen; false when there was none to remove.
     */
    fun popBackStack(): Boolean
}
