package com.norrivia.version.feature.model

/**
 * The app-update dialog: its [status] and, while the update downloads, the [progress] in percent.
 */
data class VersionDialogState(val status: VersionDialogStatus, val progress: Int)
