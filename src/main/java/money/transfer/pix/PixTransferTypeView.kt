package money.transfer.pix

import android.content.Context
import com.norrivia.games.R
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.type.AmountTransferTypeView
import money.transfer.type.TransferTypeListener

/** The PIX section: an amount section whose amount input is PIX's own. */
class PixTransferTypeView(context: Context, listener: TransferTypeListener, type: MoneyTransferType) :
    AmountTransferTypeView(context, listener, type, R.id.transfer_type_pix_view_amount_input)
