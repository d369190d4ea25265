/*
 * An RxJava error Consumer that passes each Throwable to Logger.error and does not rethrow it, so
 * the error stops here.
 */
package callbacks

import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * A presenter's handling of its stream's error, by [kind]: 24 (the one the app has, the user inbox) logs it; the
 * list keeps what it showed.
 */
class ErrorCallback(private val kind: Int, private val presenter: Any) : Consumer<Throwable> {

    override fun accept(error: Throwable) = Logger.error(error)
}
