/*
 * Fixes the base controller's binding type to ViewBinding.
 */
package dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import controller.BaseMviController

/**
 * A dialog screen, shown over the screen that opened it: its listeners are bound once its view is, and it renders
 * any state it is handed.
 */
abstract class BaseDialog(inflate: (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding) : BaseMviController<ViewBinding, Any>(inflate) {

    abstract fun ViewBinding.bindListeners()

    /**
     * Listeners are set here, when the base controller reports the binding ready, so subclasses
     * never set them on an unbound view.
     */
    override fun ViewBinding.onViewBound() = bindListeners()
}
