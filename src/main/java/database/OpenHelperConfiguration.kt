package database

import android.content.Context

/**
 * How a SQLite database is opened: its file [name] (null in memory), the [callback] told of its creation and
 * upgrades, and where and how its file is kept.
 */
class OpenHelperConfiguration(
    val context: Context,
    val name: String?,
    val callback: Any?,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
)
