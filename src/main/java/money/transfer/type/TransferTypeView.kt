package money.transfer.type

import android.content.Context
import android.widget.LinearLayout
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferItem

/** The section of one transfer [type], which shows its item. */
abstract class TransferTypeView(context: Context, val type: MoneyTransferType) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    abstract fun bind(item: MoneyTransferItem)
}
