/*
 * Collects a flow, dropping every item, until it completes or fails.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

object SingleUtils {

    /** Runs [flow] to its end. */
    suspend fun collect(flow: Flow<*>) = flow.collect()
}
