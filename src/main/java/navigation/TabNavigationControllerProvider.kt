/*
 * Each invoke builds a new controller in tabContainer and selects tab 0 with notify false. At that
 * point tabSelectionCallback and transitionListener are both unset, so neither is told, and tab
 * 0's stack keeps a null listener.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.norrivia.games.R

/**
 * Makes the activity's tab controller, with the first tab selected.
 */
class TabNavigationControllerProvider(
    private val tabCount: Int,
    private val activity: FragmentActivity,
    private val rootScreen: (Int) -> Fragment
) : Function0<TabNavigationController> {

    override fun invoke(): TabNavigationController =
        TabNavigationController(activity, R.id.tabContainer, tabCount, rootScreen).apply { selectTab(0, false) }
}
