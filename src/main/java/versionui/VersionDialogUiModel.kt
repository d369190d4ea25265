package versionui

/**
 * The app-update dialog: its title (the version) and text (the changes), the release notes, its two buttons, the
 * download's progress and its label, and whether the update is forced.
 */
data class VersionDialogUiModel(
    val title: CharSequence,
    val text: CharSequence,
    val releaseNotes: CharSequence?,
    val negativeButtonText: CharSequence?,
    val positiveButtonText: CharSequence?,
    val progress: Int?,
    val progressText: String?,
    val isForced: Boolean,
)
