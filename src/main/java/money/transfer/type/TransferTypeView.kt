/*
 * Builds a vertical layout whose children are added in a fixed order: title, then description,
 * then an info button that reports this view's type to the listener.
 */
package money.transfer.type

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.games.R
import com.norrivia.user.feature.money.expandable.MoneyTransferType
import money.transfer.MoneyTransferItem

/** The section of one transfer [type], which shows its item under its title, description and info button. */
abstract class TransferTypeView(context: Context, val type: MoneyTransferType, listener: TransferTypeListener) : LinearLayout(context) {

    protected val title = TextView(context)
    protected val description = TextView(context)

    /**
     * These three views are added before any subclass code runs, so anything a subclass adds with
     * addView in bind lands below the info button.
     */
    init {
        orientation = VERTICAL
        addView(title)
        addView(description)
        addView(Button(context).apply {
            text = context.getString(R.string.money_transfer_info)
            setOnClickListener { listener.openTypeInfo(type) }
        })
    }

    abstract fun bind(item: MoneyTransferItem)
}
