/*
 * Holds the snackbar manager and the strings; warn passes null to ActionDispatcher kind 14 with
 * this monitor.
 */
package usage

import app.debug.ActionDispatcher
import snackbar.SnackbarManager
import ui.ResourceProvider

/** Warns the user, in a snackbar, when they have used the app for long. */
class AppUsageMonitor(@JvmField val snackbarManager: SnackbarManager, @JvmField val strings: ResourceProvider) {

    fun warn() = ActionDispatcher(14, this).accept(null)
}
