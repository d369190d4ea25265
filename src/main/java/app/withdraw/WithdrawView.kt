/*
 * The contract WithdrawPresenter talks to: the view renders states, clears the amount and shows
 * loading, and routes the shared transfer sections' submit into a withdrawal.
 */
package app.withdraw

import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferUiState
import money.transfer.type.TransferTypeListener
import mvp.Presenter
import mvp.PresenterView

/**
 * The withdraw screen, as its [presenter] and its transfer type sections see it; a section's submit is a
 * withdrawal.
 */
interface WithdrawView : TransferTypeListener, PresenterView {
    val presenter: WithdrawPresenter

    /**
     * The presenter framework gets this screen's presenter from the presenter property.
     */
    override fun providePresenter(): Presenter = presenter

    fun renderState(uiState: MoneyTransferUiState)

    fun submitWithdrawal(type: MoneyTransferType, amount: Double)

    /**
     * TransferTypeListener's generic submit becomes submitWithdrawal, with the same type and
     * amount.
     */
    override fun submitTransfer(type: MoneyTransferType, amount: Double) = submitWithdrawal(type, amount)

    fun openUrl(url: String)

    fun clearAmount()

    fun setLoading(loading: Boolean)

    fun onDataCleared()

    fun onHidden()
}
