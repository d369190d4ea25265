/*
 * A withdraw section fixed to the WITHDRAW_TRANSAKS type, which passes its listener on to
 * TransferTypeView.
 */
package app.withdraw.view

import android.content.Context
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferItem
import money.transfer.type.TransferTypeListener
import money.transfer.type.TransferTypeView

/** The Transaks section: a payout through the Transaks provider, with its title, description and info page. */
class TransaksTransferTypeView(context: Context, listener: TransferTypeListener) :
    TransferTypeView(context, MoneyTransferType.WITHDRAW_TRANSAKS, listener) {

    /**
     * Writes only the item's title and description into the inherited views; no other field of the
     * item is read here.
     */
    override fun bind(item: MoneyTransferItem) {
        title.text = item.title
        description.text = item.description
    }
}
