/*
 * Declares a single query: whether the outcome was a success.
 */
package tasks

/** A task's outcome. */
interface PendingResult {
    fun isSuccessful(): Boolean
}
