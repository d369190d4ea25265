/*
 * Declares ThemeProvider as an empty class with no state or methods.
 */
package theme

class ThemeProvider
