package platformdb

import android.content.Context
import database.OpenHelper

/**
 * The open helper of the platform's SQLite, as it is configured.
 */
class PlatformOpenHelper(
    val context: Context,
    val name: String?,
    val callback: Any?,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) : OpenHelper
