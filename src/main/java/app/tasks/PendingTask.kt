/*
 * Names tasks.PendingTask under this package, keeping its type parameter.
 */
package app.tasks

typealias PendingTask<T> = tasks.PendingTask<T>
