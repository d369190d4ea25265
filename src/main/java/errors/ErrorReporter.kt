/*
 * Both constructor values have defaults, so ErrorReporter() builds one.
 */
package errors

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * Reports the errors of a stream to the app's log, which [tree] names; [caseIndex] tells its call sites apart. The
 * container builds it with neither. It is the error consumer of the streams it is handed to.
 */
class ErrorReporter(val tree: Any? = null, val caseIndex: Int = 0) : Consumer<Throwable> {

    fun report(error: Throwable) = Logger.error(error)

    /**
     * As an Rx Consumer, accept hands each error to report, which passes it to Logger.error.
     */
    override fun accept(error: Throwable) = report(error)
}
