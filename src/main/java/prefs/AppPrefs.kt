/*
 * Makes an activity's navigation controller lazily through a provider, and passes boolean setting
 * reads unchanged to core.AppPrefs.
 */
package prefs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import navigation.StackNavigationController
import navigation.StackNavigationControllerProvider

/**
 * lazy with only an initializer is synchronized, so the provider runs at most once even if threads
 * race on the first read.
 */
object AppPrefs {

    /**
     * The activity's master stack, made on first use.
     */
    fun navigationControllerLazy(activity: FragmentActivity): Lazy<StackNavigationController> =
        lazy(StackNavigationControllerProvider(activity, 0))

    /** The push SDK's setting [key] (core.AppPrefs). */
    fun getBoolean(context: Context?, key: String, default: Boolean): Boolean = core.AppPrefs.getBoolean(context, key, default)
}
