/*
 * Makes observers.CallbackObserver available in reactive.observers under the same name.
 */
package reactive.observers

typealias CallbackObserver = observers.CallbackObserver
