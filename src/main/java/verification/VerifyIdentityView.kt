/*
 * Its two calls separate full-state rendering from one-off snackbar messages.
 */
package verification

import messages.SnackbarModel
import verificationui.VerifyIdentityUiState

/** The identity verification screen. */
interface VerifyIdentityView {
    fun render(state: VerifyIdentityUiState)

    fun showSnackbar(model: SnackbarModel)
}
