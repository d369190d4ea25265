/*
 * Declares SettingsPresenter, an empty class with no members or behavior.
 */
package screens.settings

class SettingsPresenter
