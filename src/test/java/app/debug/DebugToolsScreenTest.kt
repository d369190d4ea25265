/*
 * Starts the main activity under Robolectric and asks its navigator to open the debug tools screen
 * modally with a set of flags. It then checks that the fragment on top of the master navigation
 * stack shows its title and row labels, and that its three toggles mirror the flags in the same
 * order.
 */
package app.debug

import android.view.View
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.R
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.games.visibleTexts
import com.norrivia.menu.models.SettingsDebugToolData
import com.norrivia.menu.settings.navigation.SettingsScreenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebugToolsScreenTest {

    @Test
    fun navigatorOpensTheScreenWithItsTitleAndTheMappedState() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The three booleans are expected back on the enabled, event logger and build variant
        // toggles, in that order.
        val data = SettingsDebugToolData(true, false, true, "", null)
        activity.navigator.navigate(activity, SettingsScreenType.DEBUG_TOOLS, data, Modality.MODAL)

        // The cast fails the test if any other fragment is on top after navigation.
        val screen = activity.getMasterNavigationController().currentFragment as DebugToolsScreen
        assertEquals(
            listOf("Debug tools", "Enabled", "Event logger", "Build variant", "IP address"),
            activity.requireViewById<View>(R.id.masterContainer).visibleTexts(),
        )
        assertEquals(listOf(true, false, true), screen.binding.run { listOf(enabled, eventLogger, buildVariant) }.map { it.isChecked })
    }
}
