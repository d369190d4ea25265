/*
 * Declares an empty class with no members, fields or behaviour.
 */
package menusettings

class MenuSettingsStore
