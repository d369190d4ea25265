/*
 * Wires the deposit screen to its scope's DepositPresenter. Each deposit method gets an amount
 * section tagged with its type, and each section's submit, select and info callbacks forward to
 * the presenter. Loading data submits through the presenter and then fetches the last used
 * amounts, merging them into the presenter's state subject. Rendering goes through
 * MoneyTransferFragment's renderState and through bind for the details.
 */
package app.money.deposit

import app.databinding.MoneyTransferBinding
import app.details.DetailsView
import app.details.model.DetailsUiState
import app.inject.DependencyFactory
import app.ui.BindingFragment
import com.norrivia.user.feature.money.deposit.model.DepositState
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import common.extensions.setTextOrGone
import transfertype.toViewTag
import money.transfer.MoneyTransferFragment
import money.transfer.MoneyTransferUiState
import money.transfer.type.AmountTransferTypeView
import money.transfer.type.TransferTypeListener
import money.transfer.type.TransferTypeView
import mvp.Presenter
import mvp.PresenterView

/**
 * The deposit screen, the view of the [DepositPresenter] of its scope: a section per deposit method, whose submit
 * starts a deposit of its amount, and the deposit details.
 */
class DepositFragment : MoneyTransferFragment<MoneyTransferBinding, DepositUiState, DepositPresenter>(),
    DepositScreenView, DetailsView, BindingFragment, TransferTypeListener, PresenterView {

    /**
     * Resolved from this screen's Koin scope on first use, with DependencyFactory(this, 0)
     * supplying the parameters, so every later read returns the same scoped presenter.
     */
    val presenter: DepositPresenter by lazy { currentScope().get(DepositPresenter::class, DependencyFactory(this, 0), null) }

    override fun providePresenter(): Presenter = presenter

    /**
     * Each section carries its type's view tag, so it can be found again by its method.
     */
    override fun createTransferTypeView(type: MoneyTransferType): TransferTypeView =
        AmountTransferTypeView(requireContext(), this, type).apply { tag = type.toViewTag() }

    /** Loads the deposit details and the last amounts, which go into the state as it is when they arrive. */
    override fun loadData() {
        needsReload = true
        presenter.handleSubmit()
        // DepositActions gets the state as it is at this moment and must return a Single, or the
        // cast throws. Only success is handled here.
        presenter.disposables.add(
            (DepositActions(presenter, 0).apply(presenter.stateSubject.value) as io.reactivex.rxjava3.core.Single<*>)
                .subscribe { loaded ->
                    loaded as DepositState
                    // Only the three last amounts are copied in, so any other field of the state
                    // that changed while loading keeps its new value.
                    presenter.stateSubject.update {
                        it.copy(
                            moneyTransferLastAmountOnline = loaded.moneyTransferLastAmountOnline,
                            moneyTransferLastAmountPaysafe = loaded.moneyTransferLastAmountPaysafe,
                            moneyTransferLastAmountPix = loaded.moneyTransferLastAmountPix,
                        )
                    }
                },
        )
    }

    override fun bindItems(uiState: Any) = renderState(uiState as MoneyTransferUiState)

    override fun bind(uiState: Any) {
        val details = uiState as DetailsUiState
        // Title and description share one view, with the description on the second line.
        binding.transferDescriptionView.setTextOrGone("${details.title}\n${details.description}")
    }

    /**
     * Each submit asks the presenter for a deposit of the given amount with that method.
     */
    override fun submitTransfer(type: MoneyTransferType, amount: Double) = presenter.submitDepositAmount(amount, true, type)

    override fun selectMethod(type: MoneyTransferType) = presenter.onTransferTypeSelected(type)

    override fun openTypeInfo(type: MoneyTransferType) = presenter.onTransferTypeSelected(type)

    override fun clearError() = Unit
}
