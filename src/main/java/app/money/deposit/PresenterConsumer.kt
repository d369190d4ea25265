/*
 * Every emitted wallet replaces the presenter's selected payment method with one built from that
 * wallet's payment method id.
 */
package app.money.deposit

import com.norrivia.user.data.rest.model.ApiWallet
import io.reactivex.rxjava3.functions.Consumer
import paymentmethod.SelectedPaymentMethod

/** Takes the wallet for the deposit presenter ([kind] 1): its payment method is the one the user deposits with. */
class PresenterConsumer(private val presenter: DepositPresenter, private val kind: Int) : Consumer<ApiWallet> {

    override fun accept(wallet: ApiWallet) {
        presenter.selectedPaymentMethod = SelectedPaymentMethod(wallet.paymentMethodId)
    }
}
