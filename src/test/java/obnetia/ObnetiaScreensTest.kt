/*
 * Drives the shop map and shop details screens inside a real MainActivity. openMap navigates
 * modally with a request key and the shops, and openDetails clicks the first shop row to push the
 * details fragment. The details buttons either start a maps intent or publish a
 * WithdrawObnetiaSelection on ObnetiaEvents and go back, while the map test reads the markers the
 * map screen built.
 */
package obnetia

import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.ui.main.MainActivity
import com.norrivia.menu.navigation.MenuUserScreenType
import com.norrivia.user.data.model.WithdrawObnetia
import obnetia.details.ObnetiaDetailsFragment
import obnetia.events.ObnetiaEvents
import obnetia.map.ObnetiaMapArgsData
import obnetia.map.ObnetiaMapScreen
import obnetia.model.ObnetiaLocation
import obnetia.model.ObnetiaUiState
import obnetia.withdraw.WithdrawObnetiaSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ObnetiaScreensTest {

    /**
     * JUnit creates a new test instance for each test method, so each test starts from its own
     * set-up activity and navigation stack.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val shop = ObnetiaUiState("shop-1", "Shop One", ObnetiaLocation(44.81, 20.46), false)

    private fun openMap(shops: List<ObnetiaUiState>): ObnetiaMapScreen {
        // The request key withdraw set here is the one the chosen shop comes back with in the
        // selection event.
        activity.navigator.navigate(activity, MenuUserScreenType.OBNETIA_MAP, ObnetiaMapArgsData("withdraw", shops), Modality.MODAL)
        return activity.getMasterNavigationController().currentFragment as ObnetiaMapScreen
    }

    private fun openDetails(): ObnetiaDetailsFragment {
        openMap(listOf(shop)).binding.shops.getChildAt(0).performClick()
        return activity.getMasterNavigationController().currentFragment as ObnetiaDetailsFragment
    }

    @Test
    fun directionsOpenTheShopInTheMapsAppOrAreLoggedWithoutOne() {
        val details = openDetails()
        details.binding.directions.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The geo query holds latitude,longitude and the shop name with its space percent-encoded,
        // and the intent is pinned to one maps package.
        assertEquals("geo:0,0?q=44.81,20.46(Shop%20One)" to "com.google.android.apps.maps", intent.data.toString() to intent.`package`)

        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent that
        // no activity resolves, so the second click shows that the fragment catches it and logs
        // instead of crashing.
        shadowOf(activity.application).checkActivities(true)
        details.binding.directions.performClick()
        assertTrue(ShadowLog.getLogs().any { it.msg == "Maps app not found on device." })
    }

    @Test
    fun chooseSendsTheShopWithTheRequestKeyAndGoesBack() {
        // The observer is attached before the click so that the emission made during the click is
        // recorded.
        val chosen = ObnetiaEvents.withdrawObnetiaSubject.test()
        openDetails().binding.choose.performClick()

        chosen.assertValue(WithdrawObnetiaSelection("withdraw", WithdrawObnetia("shop-1", "Shop One")))
        assertTrue(activity.getMasterNavigationController().currentFragment is ObnetiaMapScreen)
    }

    @Test
    fun theMapShowsShopIconsAndCountedClusterBubbles() {
        // Each group is size unnamed shops on one point, with ids such as 43.0-1 and 43.0-2, so
        // every group collapses into one cluster marker.
        fun group(size: Int, latitude: Double) = (1..size).map { ObnetiaUiState("$latitude-$it", null, ObnetiaLocation(latitude, 21.0), false) }
        val other = ObnetiaUiState("shop-2", "Shop Two", ObnetiaLocation(45.25, 19.84), false)
        // Destructuring takes the first five markers, which presumes the two shops come first, in
        // input order, followed by one cluster per group.
        val (selected, default, three, twelve, fifteen) =
            openMap(listOf(shop.copy(isSelected = true), other) + group(3, 43.0) + group(12, 42.0) + group(15, 41.0)).map.markers

        assertTrue(selected.getIcon()!!.bitmap.width > default.getIcon()!!.bitmap.width)
        assertNotSame(three.getIcon(), twelve.getIcon())
        assertTrue(twelve.getIcon()!!.bitmap.width > three.getIcon()!!.bitmap.width)
        // The 12 and 15 clusters share one icon instance while 12 gets a larger one than 3, so
        // bubbles are grouped by count range and each range's bitmap is reused.
        assertSame(twelve.getIcon(), fifteen.getIcon())
        // Clusters are centred on their point, while a shop pin hangs from its bottom centre.
        assertEquals(listOf(0.5f, 0.5f, 0.5f, 1f), listOf(twelve.anchorU, twelve.anchorV, default.anchorU, default.anchorV))
    }
}
