/*
 * Both methods show text through the host activity's snackbar delegate, so the host must be a
 * BaseActivity or the cast throws; the texts go in as strings, and every other argument is null or
 * false.
 */
package screen

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import controller.BaseMviController
import messages.MessageModel

/**
 * A screen that shows its messages and error states in its activity's snackbar.
 */
abstract class BaseScreen(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) :
    BaseMviController<ViewBinding, Any?>(inflate) {

    fun showMessage(model: MessageModel) = snackbar(model.title, model.message, model.actionText)

    /**
     * An error shows only as the message, with no title and no action.
     */
    fun showErrorState(message: CharSequence?) = snackbar(null, message, null)

    private fun snackbar(title: CharSequence?, message: CharSequence?, action: CharSequence?) =
        (requireActivity() as BaseActivity<*, *>).snackbarDelegate
            .showSnackbar(null, title?.toString(), message?.toString(), action?.toString(), null, false, null, null)
}
