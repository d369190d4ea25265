/*
 * Declares SettingsAdapter, an empty class with no members or behavior.
 */
package screens.settingitems

class SettingsAdapter
