/*
 * Holds what sending an AppsFlyer event needs: the context, the optional config, the lazily made
 * AppsFlyerLib and the default params. sendEvent wraps this tracker in an AnalyticsTracker and
 * runs AnalyticsEventTask kind 1 with the name and params.
 */
package tracker

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsEventTask
import com.appsflyer.AppsFlyerLib
import tracking.AnalyticsTracker

/**
 * Sends events to AppsFlyer with the app's AppsFlyer dev key, [appsFlyerConfig] (none: events are only logged), and
 * the [defaultParams] that every event carries, the UTM parameters that the app was opened with.
 */
class AppsFlyerAnalyticsTracker(
    val context: Context,
    val appsFlyerConfig: String?,
    val appsFlyerLib: Lazy<AppsFlyerLib>,
) {
    /**
     * Null until it is set from outside.
     */
    var defaultParams: Bundle? = null

    fun sendEvent(name: String, params: Bundle?) = AnalyticsEventTask(AnalyticsTracker(this), name, params, 1).invoke()
}
