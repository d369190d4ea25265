/*
 * When load returns COROUTINE_SUSPENDED, the value arrives later through the continuation instead.
 */
package loading

import kotlin.coroutines.Continuation

/** Loads a value as a suspending call written out by hand: it gives the value, or COROUTINE_SUSPENDED. */
interface SuspendLoader {
    fun load(continuation: Continuation<Any?>): Any?
}
