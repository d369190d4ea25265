/*
 * Each invoke builds a new controller. Any id other than 0, not only 1, gives the
 * secondaryContainer stack, and only id 0 emits an empty list on screensSubject.
 */
package navigation

import androidx.fragment.app.FragmentActivity
import com.norrivia.games.R
import screen.MainPresenterImpl

/**
 * Makes the activity's master stack (id 0) or its secondary stack (id 1). A new master stack is empty, and so is
 * the list of its screens in MainPresenterImpl.screensSubject.
 */
class StackNavigationControllerProvider(
    private val activity: FragmentActivity,
    private val id: Int
) : Function0<StackNavigationController> {

    override fun invoke(): StackNavigationController = when (id) {
        0 -> StackNavigationController(activity, R.id.masterContainer).also {
            // This is emitted each time a master stack is created, so the screens listed for an
            // earlier stack are dropped.
            MainPresenterImpl.screensSubject.onNext(emptyList())
        }
        else -> StackNavigationController(activity, R.id.secondaryContainer)
    }
}
