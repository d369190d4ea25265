/*
 * Declares a single step that maps a task of T to R.
 */
package tasks

/** What follows a task of T: it gives R. */
interface TaskContinuation<T, R> {
    fun then(task: T): R
}
