/*
 * After each navigation transition, shows the container while the controller has a current
 * fragment, and sets it to GONE otherwise so it takes no layout space.
 */
package listener

import android.view.View
import navigation.NavigationController
import navigation.NavigationTransitionListener

/**
 * Id 3: shows the controller's container while it holds a screen and hides it when it is empty, so that the
 * screens below it can be seen.
 */
class BackStackListener(private val id: Int, private val controller: NavigationController) : NavigationTransitionListener {

    override fun onTransitionEnd() {
        controller.containerView.visibility = if (controller.currentFragment != null) View.VISIBLE else View.GONE
    }
}
