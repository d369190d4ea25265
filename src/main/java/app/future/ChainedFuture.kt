/*
 * Keeps a mutable completer, null until it is set, through which a waiting future is finished.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A future completed through its [completer], which is attached once. */
class ChainedFuture<T> {
    var completer: CallbackToFutureAdapter.Completer<T>? = null
}
