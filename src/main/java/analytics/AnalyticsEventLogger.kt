/*
 * Writes every event only to the Android log under the Analytics tag; logEvent passes on a
 * generated event's name and parameters.
 */
package analytics

import android.util.Log
import com.norrivia.multiplatform.data.core.analytics.generated.Events

/**
 * Sends the app's analytics events; each is logged with its parameters.
 */
class AnalyticsEventLogger {

    fun log(event: String, params: Map<String, Any?> = emptyMap()) {
        Log.i("Analytics", "$event $params")
    }

    fun logEvent(event: Events.Event) = log(event.name, event.params)
}
