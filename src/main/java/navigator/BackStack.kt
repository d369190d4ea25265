/*
 * A missing stack reads as size 0 with no top.
 */
package navigator

import androidx.fragment.app.Fragment
import navigation.StackNavigationController

/** The screens opened over the tabs: how many, and the top one. */
class BackStack(private val stack: StackNavigationController?) {
    fun size() = stack?.size ?: 0
    fun top(): Fragment? = stack?.currentFragment
}
