/*
 * Creates PendingTask values with no exception that are not cancelled.
 */
package tasks.results

import tasks.PendingTask

object TaskResults {
    /** A task completed with [result]. */
    @JvmStatic
    fun <T> completed(result: T?) = PendingTask(result, null, false)
}
