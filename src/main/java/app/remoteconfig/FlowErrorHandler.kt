/*
 * Shaped as a suspending lambda that takes the collector and the error. It logs the error and
 * returns Unit without suspending or rethrowing; an error that is not a Throwable fails the cast.
 */
package app.remoteconfig

import kotlin.coroutines.Continuation
import logging.Logger

/**
 * What a failed API flow does with its error (a suspending function of the collector and the error): logs it.
 * [arity] and [kind] are the function's shape and number in the compiled code, [completion] its continuation.
 */
class FlowErrorHandler(val arity: Int, val kind: Int, val completion: Continuation<Any?>?) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(collector: Any?, error: Any?, continuation: Any?): Any? {
        Logger.tree.error(error as Throwable)
        return Unit
    }
}
