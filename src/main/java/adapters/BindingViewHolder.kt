/*
 * Subclasses supply the two-argument bind; the one-argument bind passes the holder's own binding,
 * so callers need only the data.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row held by its view binding; [bind] shows a row's data in it.
 */
abstract class BindingViewHolder<B : ViewBinding, D>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    abstract fun bind(binding: B, data: D)

    fun bind(data: D) = bind(binding, data)
}
