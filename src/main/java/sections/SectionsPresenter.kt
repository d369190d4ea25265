/*
 * Declares SectionsPresenter, an empty class with no members or behavior.
 */
package sections

class SectionsPresenter
