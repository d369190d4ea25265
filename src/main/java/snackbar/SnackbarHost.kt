/*
 * Declares the snackbar request that screens suspend on; the parameters match
 * SnackbarDelegate.showSnackbar one for one.
 */
package snackbar

import com.norrivia.core.snackbar.SnackbarDuration

/**
 * Shows snackbars for the screens it hosts.
 */
interface SnackbarHost {
    suspend fun showSnackbar(
        resId: Int?,
        title: String?,
        message: String?,
        actionLabel: String?,
        onAction: (() -> Unit)?,
        indefinite: Boolean,
        duration: SnackbarDuration?,
        actionTextColor: Int?
    )
}
