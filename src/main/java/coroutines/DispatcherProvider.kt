/*
 * Exposes the IO coroutine dispatcher through one shared object.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherProvider {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
