/*
 * Koin module with two singletons. The first is the AppsFlyer tracker, built from the app Context,
 * the dev-key string resource and AppsFlyerLib. The second is an AnalyticsTracker that wraps the
 * first.
 */
package app.analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.norrivia.games.R
import org.koin.dsl.module
import tracker.AppsFlyerAnalyticsTracker
import tracking.AnalyticsTracker

/**
 * The app's analytics: one tracker, which sends its events to AppsFlyer.
 */
val analyticsModule = module {
    single {
        val context = get<Context>()
        // AppsFlyerLib.getInstance is not called here; it runs only when the tracker first reads
        // the lazy.
        AppsFlyerAnalyticsTracker(context, context.getString(R.string.appsflyer_dev_key), lazy { AppsFlyerLib.getInstance() })
    }
    single { AnalyticsTracker(get<AppsFlyerAnalyticsTracker>()) }
}
