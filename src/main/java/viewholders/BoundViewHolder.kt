/*
 * Holds a recycled row view and, on every bind, replaces its click listener with a new one
 * carrying this holder, the kind and the item.
 */
package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.bindings.DispatchingClickListener

/** A row that tells its [listener] of a click on its item; [kind] is what the click does (see DispatchingClickListener). */
class BoundViewHolder(itemView: View, val listener: Any) : RecyclerView.ViewHolder(itemView) {
    fun bind(item: Any, kind: Int) = itemView.setOnClickListener(DispatchingClickListener(this, kind, item))
}
