package app.withdraw.view

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.norrivia.games.R
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferItem
import money.transfer.type.TransferTypeListener
import money.transfer.type.TransferTypeView

/** The Transaks section: a payout through the Transaks provider, with its title, description and info page. */
class TransaksTransferTypeView(context: Context, listener: TransferTypeListener) :
    TransferTypeView(context, MoneyTransferType.WITHDRAW_TRANSAKS) {

    private val title = TextView(context)
    private val description = TextView(context)

    init {
        addView(title)
        addView(description)
        addView(Button(context).apply {
            text = context.getString(R.string.money_transfer_info)
            setOnClickListener { listener.openTypeInfo(type) }
        })
    }

    override fun bind(item: MoneyTransferItem) {
        title.text = item.title
        description.text = item.description
    }
}
