/*
 * screenFactory turns the screen key and args into a fragment, and navigate then picks where to
 * push it. The host passed to navigate drives that choice, while backStack reads the constructor's
 * host.
 */
package navigator

import android.content.Context
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.model.Modality
import mainscreen.MainView
import screen.BaseActivity
import screen.MainPresenterImpl

/**
 * Opens screens of an activity: a modal one, and any other while the master stack shows a screen, on the main
 * activity's master stack, where the opened screens are also listed in MainPresenterImpl.screensSubject; any other
 * above the screen shown by the activity's navigation controller. Its [host] activity's master stack is its back stack.
 */
class AppNavigatorImpl(private val screenFactory: (Context, Any, Any?) -> Fragment, val host: Any? = null) : AppNavigator {

    /**
     * A host that is not a MainView gives a BackStack over null, with size 0 and no top.
     */
    fun backStack() = BackStack((host as? MainView)?.getMasterNavigationController())

    override fun navigate(host: Any, screen: Any, args: Any?, modality: Modality) {
        val fragment = screenFactory(host as Context, screen, args)
        // Example: a non-modal open while the master stack shows a screen still goes to the master
        // stack.
        if (modality == Modality.MODAL || (host as? MainView)?.getMasterNavigationController()?.currentFragment != null) {
            (host as MainView).getMasterNavigationController().push(fragment)
            val subject = MainPresenterImpl.screensSubject
            // Listed newest first: with [A] listed, opening B emits [B, A]. A subject with no
            // value counts as an empty list.
            subject.onNext(listOf(screen) + subject.value.orEmpty())
        } else {
            (host as BaseActivity<*, *>).navigationController.push(fragment)
        }
    }
}
