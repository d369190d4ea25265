/*
 * Declares AppStartup as an empty class with no state or methods.
 */
package startup

class AppStartup
