/*
 * Declares an empty Tracker class with no members of its own.
 */
package trackers

class Tracker
