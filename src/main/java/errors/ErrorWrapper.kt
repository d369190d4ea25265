/*
 * Each error reaches the wrapped consumer unchanged, and whatever that consumer throws reaches the
 * caller.
 */
package errors

import io.reactivex.rxjava3.functions.Consumer

/** Hands a stream's error to [consumer]; [caseIndex] tells its call sites apart. */
class ErrorWrapper(private val consumer: Consumer<Throwable>, val caseIndex: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) = consumer.accept(error)
}
