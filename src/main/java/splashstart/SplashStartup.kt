/*
 * Declares SplashStartup as an empty class with no state or methods.
 */
package splashstart

class SplashStartup
