/*
 * Declares MapPresenter, an empty class with no members or behavior.
 */
package screens.map

class MapPresenter
