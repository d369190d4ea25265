/*
 * Each accessor returns its value fixed at construction; result, exception and cancellation are
 * independent fields.
 */
package tasks

/** A task's outcome: its result, or its exception, or that it was cancelled. */
class PendingTask<T>(private val result: T?, private val exception: Exception?, private val canceled: Boolean) {
    fun result(): T? = result
    fun exception(): Exception? = exception
    fun isCanceled(): Boolean = canceled
}
