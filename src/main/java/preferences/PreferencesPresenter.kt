/*
 * Declares PreferencesPresenter as a final class with no members.
 */
package preferences

class PreferencesPresenter
