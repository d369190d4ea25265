package tracking

import android.os.Bundle
import app.analytics.AnalyticsEventTask

/**
 * Works through a delegate, the [source] it was made with: the app's analytics tracker sends its events through the
 * SDK tracker it was given.
 */
open class AnalyticsTracker(val source: Any?) {

    val delegate: Any? get() = source

    /** Sends the event [name] with [params] through the delegate. */
    fun logEvent(name: String, params: Bundle?) = AnalyticsEventTask(this, name, params, 0).invoke()
}
