/*
 * Java-callable relay; receiver must implement Consumer, or the cast throws ClassCastException.
 */
package app.debug

import io.reactivex.rxjava3.functions.Consumer

object ErrorRelayHolder {
    /** Hands [error] to [receiver], the consumer of a stream's errors. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun forward(receiver: Any, error: Throwable) = (receiver as Consumer<Throwable>).accept(error)
}
