package app

import android.os.Looper
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens [screen] with [args] through a started main activity's navigator, and gives the screen it shows. */
@Suppress("UNCHECKED_CAST")
fun <T> openScreen(screen: Any, args: Any? = null): T {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navigator.navigate(activity, screen, args, Modality.MODAL)
    idle()
    return activity.getMasterNavigationController().currentFragment as T
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Waits for [condition], running the main looper, for up to five seconds. */
fun await(condition: () -> Boolean) {
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("Timed out")
}
