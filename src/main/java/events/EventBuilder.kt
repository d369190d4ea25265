/*
 * Declares the event builder type, which has no members.
 */
package events

class EventBuilder
