package app.registration

import io.reactivex.rxjava3.functions.Consumer
import logging.LogTree

/**
 * Logs an error of a stream whose errors the user does not see; [kind] tells its call sites apart.
 */
class LoggingErrorHandler(private val tree: LogTree, private val kind: Int) : Consumer<Throwable> {

    override fun accept(error: Throwable) = tree.error(error)
}
