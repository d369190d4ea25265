/*
 * Declares DetailsPresenter, an empty class with no members or behavior.
 */
package screens.details

class DetailsPresenter
