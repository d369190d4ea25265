/*
 * Sends each reported error to the app's Logger through a static method that Java can call.
 */
package crash

import logging.Logger

/** The app's crash reporting: a reported error goes to the app's log. */
class CrashReporter {
    companion object {
        @JvmStatic
        fun report(error: Throwable) = Logger.error(error)
    }
}
