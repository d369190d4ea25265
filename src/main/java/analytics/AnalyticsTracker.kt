/*
 * Logs events only to Android's log; the bundles hold string values, null included.
 */
package analytics

import android.os.Bundle
import android.util.Log

/**
 * The app's analytics: each event goes to the log with its parameters.
 */
class AnalyticsTracker {

    fun createParams(vararg params: Pair<String, String?>): Bundle =
        Bundle().apply { params.forEach { (key, value) -> putString(key, value) } }

    fun params(vararg params: Pair<String, String?>): Bundle = createParams(*params)

    fun logEvent(params: Bundle?, eventName: String) {
        // Keys are sorted, so the output is stable: a=1 and b=x log as Event(a=1, b=x), and null
        // params log Event().
        val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.getString(it)}" }.orEmpty()
        Log.i("Analytics", "$eventName($values)")
    }
}
