/*
 * Restarts the app from its launch screen so every screen is rebuilt in the chosen language, then
 * queues a notice of the change.
 */
package refresh

import android.content.Context
import android.content.Intent
import localization.LocalizationManager
import snackbar.SnackbarManager

/**
 * Reloads the app after a change that its screens show everywhere.
 */
object AppRefresher {

    /**
     * Starts the launcher screen again in a new task, in place of the app's screens, and posts the notice
     * "label_language_changed" to [snackbarManager].
     */
    @JvmStatic
    fun refreshLanguage(context: Context, snackbarManager: SnackbarManager, localizationManager: LocalizationManager) {
        // With no launch intent for this package, the method returns before starting anything or
        // posting the notice.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // NEW_TASK lets a non-activity context start it; CLEAR_TASK finishes the task's existing
        // activities.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        snackbarManager.events.onNext(localizationManager.getString("label_language_changed"))
    }
}
