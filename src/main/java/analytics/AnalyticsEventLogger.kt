package analytics

import android.util.Log

/**
 * Sends the app's analytics events; each is logged with its parameters.
 */
class AnalyticsEventLogger {

    fun log(event: String, params: Map<String, Any?> = emptyMap()) {
        Log.i("Analytics", "$event $params")
    }
}
