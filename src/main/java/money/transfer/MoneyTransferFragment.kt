/*
 * Base screen for money transfers that renders balance, transfer-type rows and fee info into the
 * layout built by MoneyTransferBindingFactory. Subclasses supply data loading and one row view per
 * transfer type. renderState fills the layout from a MoneyTransferUiState, creating type rows once
 * and rebinding them on later states. Scroll position is captured in onPause and reapplied on the
 * next renderState. loadData runs from both onResume and renderState while needsReload is false
 * and the screen is resumed. The lifecycle and menu overrides are final, so subclasses cannot
 * change this save, restore and reload order.
 */
package money.transfer

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import com.norrivia.user.feature_account.R
import com.norrivia.user.navigation.UserDialogScreenType
import controllers.BaseMviController
import databinding.MoneyTransferBinding
import mvp.BasePresenter
import navigation.openDialogScreen
import transfertypes.TransferTypeView
import viewextensions.hide
import viewextensions.show

/**
 * P must be both a BasePresenter and a DepositEligibilityInteractor, and every view state must be
 * a MoneyTransferViewState.
 */
abstract class MoneyTransferFragment<V, VM, P> : BaseMviController<V, VM>(MoneyTransferBindingFactory)
    where V : ViewBinding, P : BasePresenter, P : DepositEligibilityInteractor, VM : MoneyTransferViewState {

    // Scroll position saved in onPause and restored on the next state render
    @JvmField
    var savedScrollY: Int? = null

    /**
     * Gates loadData in onResume and renderState, which load only while this is false. onPause
     * resets it to false after the base pause runs.
     */
    @JvmField
    var needsReload = false

    /**
     * The cast relies on the binding coming from MoneyTransferBindingFactory, which the
     * constructor passes to the base class.
     */
    override fun bind(h: ViewBinding, bundle: VM) {
        render(h as MoneyTransferBinding, bundle)
    }

    /**
     * Only the dialog state is handled here. The method is open so subclasses can render more of
     * the view state.
     */
    open fun render(binding: MoneyTransferBinding, viewState: VM) {
        renderDialogState(viewState.dialogState)
    }

    open fun renderState(uiState: MoneyTransferUiState) {
        (binding as MoneyTransferBinding?)?.apply {
            depositView.setBalance(
                balance = uiState.balance.value,
                currency = uiState.balance.currency,
                label = uiState.balance.label
            )

            // Type rows are created only when the container is empty, so later renders reuse the
            // existing rows. A null from createTransferTypeView leaves that type without a row.
            if (transferTypesContainer.childCount == 0) {
                uiState.types.forEach { type ->
                    createTransferTypeView(type)?.also { transferTypesContainer.addView(it) }
                }
            }

            if (!needsReload && isResumedState) {
                loadData()
            }

            // Each item is bound to the first TransferTypeView whose type matches. Items with no
            // matching row are ignored.
            uiState.items.forEach { item ->
                transferTypesContainer.children
                    .filterIsInstance<TransferTypeView>()
                    .find { it.type == item.type }
                    ?.bind(item)
            }

            // Posting defers the scroll until after the pending layout pass. Clearing savedScrollY
            // makes the restore happen once per pause.
            savedScrollY?.also { scrollY ->
                scrollView.post { scrollView.scrollY = scrollY }
                savedScrollY = null
            }

            setRefreshing(false)
            loadingViewContainer.hide()
        }
    }

    final override fun onMenuItemSelected(item: MenuItem) {
        when (item.itemId) {
            R.id.menuSupport -> openDialogScreen(UserDialogScreenType.CONTACT_DIALOG)
        }
    }

    /**
     * The default returns null, which leaves transferFeeInfoContainer empty and never shown by
     * this class.
     */
    open fun createFeeInfoView(context: Context) : View? {
        return null
    }

    abstract fun loadData()

    abstract fun createTransferTypeView(type: MoneyTransferType) : TransferTypeView?

    final override fun onPause() {
        (binding as MoneyTransferBinding?)?.apply {
            // Read before the base pause runs. Because the binding is nullable, nothing is saved
            // when there is no view.
            savedScrollY = scrollView.scrollY
        }
        super.onPause()
        needsReload = false
    }

    final override fun onResume() {
        super.onResume()
        if (!needsReload && isResumedState) {
            loadData()
        }
    }

    final override fun onViewCreated(view: View, savedViewState: Bundle?) {
        super.onViewCreated(view, savedViewState)

        setTitleRes(R.string.money_transfer_title)

        (binding as MoneyTransferBinding?)?.apply {
            val context = view.context
            createFeeInfoView(context)?.apply {
                transferFeeInfoContainer.addView(this)
                transferFeeInfoContainer.show()
            }
        }
    }
}
