/*
 * Static logging for the push SDK, with one flag controlling debug output.
 */
package logging

import android.util.Log

/**
 * The push SDK's log, written to the Android log while [enabled] (its "shared_logs_enabled" setting); errors always.
 */
object Log2 {

    /**
     * Off by default, so debug lines appear only after something sets it to true.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun d(tag: String, message: Any?) {
        if (enabled) Log.d(tag, message.toString())
    }

    @JvmStatic
    fun e(tag: String, message: String?) {
        // Errors are written whatever enabled says, and a null message is logged as the text
        // "null".
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: Any?) = d(tag, message)

    @JvmStatic
    fun error(tag: String, error: Throwable) = e(tag, error.toString())
}
