/*
 * Helpers that drive the main activity under Robolectric. They open a screen through the
 * activity's navigator, read the top fragment, drain the paused main looper, and poll for
 * asynchronous results.
 */
package app

import android.os.Looper
import androidx.fragment.app.Fragment
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens [screen] with [args] through a started main activity's navigator, modally or above the tabs, and gives the
 * screen it shows.
 */
@Suppress("UNCHECKED_CAST")
fun <T> openScreen(screen: Any, args: Any? = null, modality: Modality = Modality.MODAL): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navigator.navigate(activity, screen, args, modality)
    // Navigation posts its work to the main looper, so the looper must be drained before the top
    // screen is read.
    idle()
    return topScreen(activity) as T
}

/** The screen on top: the master stack's, else the selected tab's. */
fun topScreen(activity: MainActivity): Fragment? =
    activity.getMasterNavigationController().currentFragment ?: activity.navigationController.currentFragment

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Waits for [condition], running the main looper, for up to five seconds. */
fun await(condition: () -> Boolean) {
    // 200 tries with a 25 ms sleep each give the five-second bound.
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("Timed out")
}
