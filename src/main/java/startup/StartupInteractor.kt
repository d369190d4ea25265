/*
 * Declares StartupInteractor as an empty class with no state or methods.
 */
package startup

class StartupInteractor
