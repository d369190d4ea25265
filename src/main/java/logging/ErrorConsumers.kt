/*
 * Holds an Rx error consumer that sends each error to Logger.error.
 */
package logging

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumers {

    /** Logs an error of a stream to the app's log. */
    @JvmField
    val Error = Consumer<Throwable> { Logger.error(it) }
}
