/*
 * Builds a transfer section's child views once in init and refreshes them in bind from each
 * MoneyTransferItem; user actions go straight to the listener.
 */
package money.transfer.type

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.norrivia.common.view.input.NorriviaTextAmountInputView
import com.norrivia.common.view.input.NorriviaTextInputView
import com.norrivia.games.R
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferItem

/**
 * A transfer type's section with an amount: its title and description, the info button, the shop picker for the
 * types paid out at a shop, the amount input (with [amountInputId]), the account number input for a bank transfer,
 * the amount's error and the submit button. Each action goes to [listener].
 */
open class AmountTransferTypeView(
    context: Context,
    private val listener: TransferTypeListener,
    type: MoneyTransferType,
    amountInputId: Int = R.id.moneyTransferAmountInput,
) : TransferTypeView(context, type, listener) {

    /**
     * The id is a parameter so a subclass such as PixTransferTypeView can give its input a
     * distinct id.
     */
    private val amountInput = NorriviaTextAmountInputView(context).apply { id = amountInputId }
    private val error = TextView(context)
    private val submit = Button(context).apply { text = context.getString(R.string.money_transfer_submit) }

    init {
        // Only WITHDRAW_INSTANT and WITHDRAW_OBNETIA get the shop button, which reports its type
        // to selectMethod.
        if (type == MoneyTransferType.WITHDRAW_INSTANT || type == MoneyTransferType.WITHDRAW_OBNETIA) {
            addView(Button(context).apply {
                text = context.getString(R.string.money_transfer_choose_shop)
                setOnClickListener { listener.selectMethod(type) }
            })
        }
        // The addView order fixes the child order: shop button, amount, account number, error,
        // submit.
        addView(amountInput)
        if (type == MoneyTransferType.WITHDRAW_BANK_TRANSFER) {
            addView(NorriviaTextInputView(context).apply { id = R.id.accountNumberInput })
        }
        addView(error)
        addView(submit)
        // Taps with no parsed amount are dropped; otherwise the type and amount go to
        // submitTransfer.
        submit.setOnClickListener { amountInput.amount?.let { listener.submitTransfer(type, it) } }
    }

    override fun bind(item: MoneyTransferItem) {
        title.text = item.title
        description.text = item.description
        description.visibility = if (item.description == null) View.GONE else View.VISIBLE
        // The item's amount fills the input only while it is empty, so rebinding never overwrites
        // what the user typed.
        if (item.amount != null && amountInput.text.isEmpty()) amountInput.setText(item.amount)
        error.text = item.error
        // Description and error collapse with GONE when null, so they take no space.
        error.visibility = if (item.error == null) View.GONE else View.VISIBLE
        submit.isEnabled = item.isSubmitEnabled
    }
}
