package versioning

import localization.LocalizationManager

/** The app-update dialog's presenter: the update it was opened for ([args]) and its texts' mapper. */
class VersionDialogPresenter(val args: Args, val uiMapper: UiMapper) {

    class Args(val inputData: InputData)

    /** The update: the new version, its changes and release notes, and whether the update is forced. */
    class InputData(val appVersion: String, val changes: List<String>, val metadata: String?, private val forced: Boolean) {
        fun isForceUpdateRequired(): Boolean = forced
    }

    class UiMapper(private val localization: LocalizationManager) {
        fun localized(key: String): CharSequence = localization.localize(key)
        fun formatted(key: String, vararg args: Any?): String = localization.getString(key, *args)
        fun changelog(input: InputData): CharSequence = input.changes.joinToString("\n") { "- $it" }
        fun releaseNotes(metadata: String): CharSequence = metadata
    }
}
