package usage

import snackbar.SnackbarManager
import ui.ResourceProvider

/** Warns the user, in a snackbar, when they have used the app for long. */
class AppUsageMonitor(@JvmField val snackbarManager: SnackbarManager, @JvmField val strings: ResourceProvider)
