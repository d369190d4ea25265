package prefs

import androidx.fragment.app.FragmentActivity
import navigation.StackNavigationController
import navigation.StackNavigationControllerProvider

object AppPrefs {

    /**
     * The activity's master stack, made on first use.
     */
    fun navigationControllerLazy(activity: FragmentActivity): Lazy<StackNavigationController> =
        lazy(StackNavigationControllerProvider(activity, 0))
}
