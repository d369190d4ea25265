/*
 * Declares an empty class with no members.
 */
package history

class HistoryFilter
