/*
 * Another name for navigator.ScreenNavigator; both names denote the same type.
 */
package navigationapi

typealias ScreenNavigator = navigator.ScreenNavigator
