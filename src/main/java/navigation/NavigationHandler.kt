/*
 * Declares an empty class with no members, no state and no behaviour.
 */
package navigation

class NavigationHandler
