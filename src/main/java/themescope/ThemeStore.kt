/*
 * Declares ThemeStore as an empty class with no state or methods.
 */
package themescope

class ThemeStore
