/*
 * Row holder for a transaction; bind sets DispatchingClickListener 17, with this holder and the
 * row's state, on the row view.
 */
package transactions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import transactionmodels.TransactionUiState
import ui.bindings.DispatchingClickListener

/** A transaction's row: a click asks, through [navigator], whether to cancel it. */
class TransactionViewHolder(itemView: View, val navigator: Any) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each bind replaces the view's previous listener, so a recycled holder acts on its latest
     * item.
     */
    fun bind(item: TransactionUiState) = itemView.setOnClickListener(DispatchingClickListener(this, 17, item))
}
