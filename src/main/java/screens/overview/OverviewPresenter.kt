/*
 * Declares OverviewPresenter, an empty class with no members or behavior.
 */
package screens.overview

class OverviewPresenter
