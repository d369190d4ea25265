/*
 * Each collection collects upstream anew, so the action runs again for every collector.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * [upstream]'s items, each handed to [action] (a suspending function of one argument) before it goes on. [kind] is
 * the operator's number in the compiled code: 4, on each item.
 */
class ActionFlow(val upstream: Flow<*>, val action: Function2<Any?, Any?, Any?>, val kind: Int) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = action as suspend (Any?) -> Any?
        upstream.collect {
            block(it)
            // The item is emitted only after the action returns, so an action that throws ends the
            // flow before that item reaches downstream.
            collector.emit(it)
        }
    }
}
