/*
 * Alias for app.callbacks.SwitchCallback, as a presenter's error consumer.
 */
package errors

typealias PresenterErrorConsumer = app.callbacks.SwitchCallback
