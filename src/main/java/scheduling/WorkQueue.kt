/*
 * Keeps the futures of the tasks it schedules so that one call can cancel them all; both methods
 * lock the queue, so scheduling and cancelling never interleave.
 */
package scheduling

import java.util.concurrent.ScheduledFuture

/** Tasks scheduled on a [WorkRunner], which may be cancelled together. */
class WorkQueue(private val runner: WorkRunner) {
    private val scheduled = mutableListOf<ScheduledFuture<*>>()

    @Synchronized
    fun schedule(task: Runnable, delayNanos: Long) {
        scheduled += runner.executor.schedule(task, delayNanos, java.util.concurrent.TimeUnit.NANOSECONDS)
    }

    @Synchronized
    fun cancelAll() {
        // Passing false lets a task that has already started run to its end; only tasks still
        // waiting are stopped.
        scheduled.forEach { it.cancel(false) }
        scheduled.clear()
    }
}
