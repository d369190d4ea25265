/*
 * Alias for uievents.UiEvent under the events package.
 */
package events

typealias UiEvent = uievents.UiEvent
