/*
 * Closes a fragment's screen. requireActivity throws if the fragment is detached, and the cast
 * fails unless the activity is a BaseActivity.
 */
package app.navigation

import androidx.fragment.app.Fragment
import screen.BaseActivity

object NavigationHelper {

    /** Closes [screen], the top one of its activity, as back would. */
    @JvmStatic
    fun close(screen: Fragment) = (screen.requireActivity() as BaseActivity<*, *>).navigateBack()
}
