/*
 * Declares SettingsSource, an empty interface with no members.
 */
package settings

interface SettingsSource
