/*
 * Holds a filter's name; a plain class, so equality is by identity.
 */
package filter

class FilterItem(val name: String)
