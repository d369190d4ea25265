/*
 * Declares SearchPresenter, an empty class with no members or behavior.
 */
package screens.search

class SearchPresenter
