/*
 * A helper, callable from Java, that moves a flow's upstream collection onto a given dispatcher
 * through flowOn; the collector's own context is unchanged.
 */
package flowutil

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

object SingleUtils {

    /** [flow], collected on [dispatcher]. */
    @JvmStatic
    fun onDispatcher(flow: Flow<Any>, dispatcher: CoroutineDispatcher): Flow<Any> = flow.flowOn(dispatcher)
}
