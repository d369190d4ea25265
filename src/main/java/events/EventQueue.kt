/*
 * Declares the event queue type, which has no members.
 */
package events

class EventQueue
