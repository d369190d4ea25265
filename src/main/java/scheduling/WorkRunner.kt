/*
 * Wraps a scheduled executor; the shared DEFAULT runs tasks one at a time on a single daemon
 * thread, which does not keep the JVM running.
 */
package scheduling

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Runs queued work on background threads. */
class WorkRunner(val executor: ScheduledExecutorService) {
    companion object {
        @JvmField
        val DEFAULT = WorkRunner(Executors.newSingleThreadScheduledExecutor { Thread(it, "WorkRunner").apply { isDaemon = true } })
    }
}
