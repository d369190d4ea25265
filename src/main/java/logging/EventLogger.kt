/*
 * An empty class; it has no members or state.
 */
package logging

class EventLogger
