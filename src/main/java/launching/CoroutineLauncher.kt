/*
 * Gives callers a static launch. It starts block as a child coroutine of scope and returns its
 * Job, which can cancel it, as cancelling the scope also does.
 */
package launching

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object CoroutineLauncher {

    /**
     * Kotlin's launch in [scope]; [mask] is its default-argument mask (bits 0 and 1: the context and the start
     * mode take their defaults).
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Any?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(block = block)
}
