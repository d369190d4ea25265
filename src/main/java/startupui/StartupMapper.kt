/*
 * Declares StartupMapper as an empty class with no state or methods.
 */
package startupui

class StartupMapper
