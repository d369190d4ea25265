/*
 * Declares SettingsService, an empty class with no members or behavior.
 */
package services

class SettingsService
