/*
 * An empty class, a separate type from the navigator.ScreenNavigator interface.
 */
package navigation

class ScreenNavigator
