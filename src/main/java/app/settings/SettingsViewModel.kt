/*
 * Declares the SettingsViewModel class, which has no members.
 */
package app.settings

class SettingsViewModel
