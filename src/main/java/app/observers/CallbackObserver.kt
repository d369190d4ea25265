/*
 * Makes observers.CallbackObserver available under the app.observers package by the same name.
 */
package app.observers

typealias CallbackObserver = observers.CallbackObserver
