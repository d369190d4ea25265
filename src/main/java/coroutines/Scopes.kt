/*
 * Makes coroutine scopes from a context and supervisor jobs, in which one child's failure does not
 * cancel its siblings.
 */
package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object Scopes {
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    fun supervisorJob(): CompletableJob = SupervisorJob()
}
