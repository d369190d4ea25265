/*
 * Declares SettingsScope, an empty class with no members or behavior.
 */
package settings

class SettingsScope
