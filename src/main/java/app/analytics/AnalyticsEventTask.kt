/*
 * Runs one deferred analytics event when invoked, with kind choosing the path and the owner's
 * delegate cast to AppsFlyerAnalyticsTracker. Kind 0 passes the name and bundle to sendEvent; any
 * other kind merges the bundle with the tracker's default parameters, logs the result and, when a
 * config exists, posts it straight to the AppsFlyer library.
 */
package app.analytics

import android.os.BaseBundle
import android.os.Bundle
import app.bonus.text.BonusUiHelpers
import logging.Logger
import tracker.AppsFlyerAnalyticsTracker
import tracking.AnalyticsTracker

class AnalyticsEventTask(
    val owner: AnalyticsTracker,
    val eventName: String,
    val params: Bundle?,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                (owner.delegate as AppsFlyerAnalyticsTracker).sendEvent(eventName, params)
            }

            else -> {
                val afTracker = owner.delegate as AppsFlyerAnalyticsTracker
                val utmParams: BaseBundle? = BonusUiHelpers.putUtmParams(params, afTracker.defaultParams)
                Logger.instance
                    .log("AnalyticsManager -> Sending AppsFlyer event: $eventName with params: $utmParams")
                if (afTracker.appsFlyerConfig != null) {
                    try {
                        val appsFlyer = afTracker.appsFlyerLib.value
                        val context   = afTracker.context
                        // Every value is read with getString, so non-String values become null; a
                        // null merged bundle gives a null map.
                        val paramsMap = utmParams?.keySet()?.associate { key ->
                            key to utmParams.getString(key)
                        }
                        appsFlyer.logEvent(context, eventName, paramsMap)
                    } catch (e: Throwable) {
                        Logger.instance
                            .logError(null, arrayOf<Any?>(), e)
                    }
                }
            }
        }
    }
}
