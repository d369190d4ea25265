package dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import controller.BaseMviController
import uibinding.UiBinding

/**
 * A dialog screen, shown over the screen that opened it: its listeners are bound once its view is, and it renders
 * any state it is handed.
 */
abstract class BaseDialog(inflate: (LayoutInflater, ViewGroup?, Boolean) -> UiBinding) : BaseMviController<UiBinding, Any>(inflate) {

    abstract fun UiBinding.bindListeners()

    override fun UiBinding.onViewBound() = bindListeners()
}
