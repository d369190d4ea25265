/*
 * Names the app's switch callback type as a view state consumer.
 */
package renderers

typealias ViewStateConsumer = app.callbacks.SwitchCallback
