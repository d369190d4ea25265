/*
 * Declares one callback that receives the finished PendingTask when a task ends.
 */
package tasks

/** Told when a task completes, whatever its outcome. */
interface CompletionListener<T> {
    fun onComplete(task: PendingTask<T>)
}
