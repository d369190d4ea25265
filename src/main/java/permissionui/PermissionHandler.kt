/*
 * Hands a failed permission request to a dispatch holder built with this handler, and shows
 * rationale snackbars through the activity's delegate.
 */
package permissionui

import app.dispatch.DispatchHolder
import screen.BaseActivity

/**
 * Tells the user why a permission is needed, in [activity]'s snackbar, with [texts]; a permanent refusal offers the
 * system settings.
 */
class PermissionHandler(private val activity: BaseActivity<*, *>, val texts: PermissionTexts?) {

    /** A permission request's failure. */
    fun onRequestFailed(error: Throwable) = DispatchHolder(10, this).accept(error)

    /**
     * The settings text is passed only for a permanent refusal and is null otherwise.
     */
    fun showRationale(text: CharSequence?, permanent: Boolean) = activity.snackbarDelegate.showSnackbar(
        null, null, text?.toString(), texts?.settingsButtonText?.toString()?.takeIf { permanent }, null, false, null, null,
    )
}
