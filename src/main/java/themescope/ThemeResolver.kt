/*
 * Declares ThemeResolver as an empty class with no state or methods.
 */
package themescope

class ThemeResolver
