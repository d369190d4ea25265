/*
 * Names tasks.CompletionListener under this package, keeping its type parameter.
 */
package app.tasks

typealias CompletionListener<T> = tasks.CompletionListener<T>
