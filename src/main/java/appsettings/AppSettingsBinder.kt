/*
 * Declares AppSettingsBinder, an empty class with no members or behaviour.
 */
package appsettings

class AppSettingsBinder
