/*
 * Declares SplashSettings as an empty class with no state or methods.
 */
package splashprefs

class SplashSettings
