/*
 * Declares SettingsInteractor, an empty class with no members or behavior.
 */
package settings

class SettingsInteractor
