/*
 * Shows an action row's title, which requires the item view to be a TextView. On each bind it
 * replaces the row's click listener with a DispatchingClickListener holding this holder and the
 * new state.
 */
package actionviews

import actionmodels.ActionUiState
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.bindings.DispatchingClickListener

/** An action row: a click hands its action to [actionListener]. */
class ActionViewHolder(itemView: View, val actionListener: ActionListener) : RecyclerView.ViewHolder(itemView) {

    fun bind(state: ActionUiState) {
        (itemView as TextView).text = state.title
        itemView.setOnClickListener(DispatchingClickListener(this, 23, state))
    }

    fun interface ActionListener {
        fun onActionClick(action: Any)
    }
}
