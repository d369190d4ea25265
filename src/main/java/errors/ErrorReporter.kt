package errors

import logging.LogTree

/**
 * Reports the errors of a stream to a log [tree]; [caseIndex] tells its call sites apart. The container builds it with
 * neither.
 */
class ErrorReporter(val tree: Any? = null, val caseIndex: Int = 0) {

    fun report(error: Throwable) = ((tree as? LogTree) ?: LogTree.root).error(error)
}
