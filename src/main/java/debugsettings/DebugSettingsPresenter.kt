/*
 * Gives DebugToolsPresenter the name DebugSettingsPresenter; both refer to one type.
 */
package debugsettings

typealias DebugSettingsPresenter = app.debug.DebugToolsPresenter
