// Stand-in for the AppsFlyer SDK's AppsFlyerLib (not served by Maven Central): it records the events that the app
// logs, whether tracking is stopped and the user id, instead of sending them. Only the members the app calls.
package com.appsflyer

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

class AppsFlyerLib private constructor() {

    /** An event as the app logged it. */
    data class LoggedEvent(val name: String, val values: Map<String, Any?>?)

    val loggedEvents = CopyOnWriteArrayList<LoggedEvent>()

    var isStopped = false
        private set

    var customerUserId: String? = null
        private set

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        loggedEvents += LoggedEvent(eventName, eventValues)
    }

    fun stop(shouldStop: Boolean, context: Context) {
        isStopped = shouldStop
    }

    /**
     * Does nothing here, whereas the SDK's start begins its tracking and reports the launch.
     */
    fun start(context: Context) {}

    fun setCustomerUserId(id: String?) {
        customerUserId = id
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}
