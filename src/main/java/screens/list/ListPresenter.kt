/*
 * Declares ListPresenter, an empty class with no members or behavior.
 */
package screens.list

class ListPresenter
