/*
 * Holds a mutable, nullable completer that stays null until something assigns it.
 */
package futures

import androidx.concurrent.futures.CallbackToFutureAdapter

/** A future of a list's results, completed through the completer attached to it. */
class FutureList {
    var resultCompleter: CallbackToFutureAdapter.Completer<Any?>? = null
}
