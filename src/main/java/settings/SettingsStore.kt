/*
 * Declares SettingsStore, an empty class with no members or behavior.
 */
package settings

class SettingsStore
