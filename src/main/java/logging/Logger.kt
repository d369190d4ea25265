/*
 * A single-tag logger over android.util.Log, where several method names lead to the same debug,
 * info and error writes.
 */
package logging

import android.util.Log

/**
 * The app's log: messages and errors go to the Android log under the tag "Norrivia". [tree], [instance] and [root]
 * are the same log, as callers name it.
 */
object Logger {

    private const val TAG = "Norrivia"

    val tree: Logger get() = this

    val instance: Logger get() = this

    val root: Logger get() = this

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun info(message: String) {
        Log.i(TAG, message)
    }

    /**
     * Writes at info level, exactly as info does.
     */
    fun log(message: String) {
        Log.i(TAG, message)
    }

    fun error(throwable: Throwable) {
        // The message may be null, and Log.e still records the stack trace.
        Log.e(TAG, throwable.message, throwable)
    }

    fun logThrowable(throwable: Throwable) = error(throwable)

    fun e(throwable: Throwable) = error(throwable)

    /** Logs [throwable] with [message], formatted with [args] when it is given. */
    fun logError(message: String?, args: Array<Any?>, throwable: Throwable) {
        // With a null message the format step is skipped and null is logged. A mismatched format,
        // such as "%d" given a string, throws IllegalFormatException.
        Log.e(TAG, message?.format(*args), throwable)
    }
}
