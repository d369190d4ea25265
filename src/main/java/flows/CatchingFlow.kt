/*
 * Each collection wraps upstream in a new catch. The handler is a compiled suspend lambda, and its
 * extra continuation argument is what makes it a Function3.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * [upstream]'s items; an error of it goes to [handler] (a suspending function of the collector and the error)
 * instead. [kind] is the operator's number in the compiled code.
 */
class CatchingFlow(val upstream: Flow<*>, val handler: Function3<Any?, Any?, Any?, Any?>, val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // catch only sees upstream errors; an exception thrown by the downstream collector passes
        // through untouched.
        val onError = handler as suspend (FlowCollector<Any?>, Throwable) -> Any?
        upstream.catch { onError(this, it) }.collect(collector)
    }
}
