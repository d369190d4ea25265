/*
 * Binds a menu row. The item view must be a TextView, and clicks go to a DispatchingClickListener
 * that holds this holder and the item.
 */
package rgmenuviews

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import rgmenu.ResponsibleGamblingMenuPresenter
import rgmenuitems.MenuItemUiState
import ui.bindings.DispatchingClickListener

/** A row of the responsible gambling menu: a click is logged and opens the row's limit list or exclusion screen. */
class MenuItemViewHolder(itemView: View, val presenter: ResponsibleGamblingMenuPresenter) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: MenuItemUiState) {
        (itemView as TextView).text = item.title
        // The listener captures the item, so a click reports the row's latest binding.
        itemView.setOnClickListener(DispatchingClickListener(this, 3, item))
    }
}
