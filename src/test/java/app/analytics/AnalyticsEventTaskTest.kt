/*
 * Checks that an event logged through the app's AnalyticsTracker reaches AppsFlyerLib's recorded
 * events with the tracker's default parameters merged into its own.
 */
package app.analytics

import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import tracker.AppsFlyerAnalyticsTracker
import tracking.AnalyticsTracker

@RunWith(RobolectricTestRunner::class)
class AnalyticsEventTaskTest {

    @Test
    fun anEventGoesToAppsFlyerWithItsParametersAndTheUtmParameters() {
        val koin = GlobalContext.get()
        // The defaults must be set before logging, or the UTM parameter would be missing from the
        // event.
        koin.get<AppsFlyerAnalyticsTracker>().defaultParams = Bundle().apply { putString("utm_source", "newsletter") }
        koin.get<AnalyticsTracker>().logEvent("Deposit", Bundle().apply { putString("method", "card") })

        assertEquals(
            AppsFlyerLib.LoggedEvent("Deposit", mapOf("method" to "card", "utm_source" to "newsletter")),
            AppsFlyerLib.getInstance().loggedEvents.last(),
        )
    }
}
