/*
 * Declares the event dispatcher type, which has no members.
 */
package events

class EventDispatcher
