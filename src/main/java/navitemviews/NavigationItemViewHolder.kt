/*
 * Wires a row's click to a DispatchingClickListener given this holder, the item and one of two
 * codes picked by withArgs. Each bind replaces the previous listener, so a recycled row acts only
 * for its latest item.
 */
package navitemviews

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import navitemmodels.NavigationItemUiState
import ui.bindings.DispatchingClickListener

/** A row that opens its item's screen through [navigator] (a screen or activity), with its arguments or without. */
class NavigationItemViewHolder(itemView: View, val navigator: Any) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: NavigationItemUiState, withArgs: Boolean) =
        itemView.setOnClickListener(DispatchingClickListener(this, if (withArgs) 21 else 22, item))
}
