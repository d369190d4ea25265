/*
 * Lets callers holding a raw continuation take a flow's first value: the call returns the value,
 * or COROUTINE_SUSPENDED when it must wait, and an empty flow throws NoSuchElementException.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object FlowOperations {

    /** The first value of [flow], for a suspending call written out by hand with [continuation]. */
    @JvmStatic
    fun firstValue(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? =
        suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)
}
