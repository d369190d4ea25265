/*
 * Forwards a tagged warning and its throwable to Android's Log.w.
 */
package common

import android.util.Log

object DebugLog {
    @JvmStatic
    fun w(tag: String, message: String, error: Throwable) = Log.w(tag, message, error)
}
