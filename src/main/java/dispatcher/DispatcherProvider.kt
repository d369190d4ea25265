/*
 * Alias for coroutines.DispatcherProvider under the dispatcher package.
 */
package dispatcher

typealias DispatcherProvider = coroutines.DispatcherProvider
