package logging

import android.util.Log

/**
 * A log with its tag; [root] is the app's.
 */
class LogTree(val tag: String) {

    fun error(error: Throwable) {
        Log.e(tag, error.message, error)
    }

    companion object {
        @JvmField
        val root = LogTree("Norrivia")
    }
}
