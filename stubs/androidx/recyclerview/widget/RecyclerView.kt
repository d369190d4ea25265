// Stand-in for androidx.recyclerview (an AAR that Maven Central does not serve): a list that shows a row per item
// of its adapter, created and bound by the adapter, laid out one under another; no scrolling or recycling.
package androidx.recyclerview.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class RecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var adapter: Adapter<*>? = null

    init {
        orientation = VERTICAL
    }

    fun getAdapter(): Adapter<*>? = adapter

    fun setAdapter(adapter: Adapter<*>?) {
        this.adapter?.list = null
        this.adapter = adapter
        adapter?.list = this
        adapter?.onAttachedToRecyclerView(this)
        showRows()
    }

    private fun showRows() {
        removeAllViews()
        val rows = adapter ?: return
        // Rows are laid out with no LayoutManager, and each refresh makes a new holder for every
        // row; androidx lays out nothing without a LayoutManager and reuses holders.
        for (position in 0 until rows.getItemCount()) addView(rows.createBound(this, position).itemView)
    }

    abstract class ViewHolder(val itemView: View)

    abstract class Adapter<VH : ViewHolder> {

        internal var list: RecyclerView? = null

        abstract fun getItemCount(): Int

        open fun getItemViewType(position: Int): Int = 0

        open fun onAttachedToRecyclerView(recyclerView: RecyclerView) {}

        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, position: Int)

        fun notifyDataSetChanged() {
            list?.showRows()
        }

        internal fun createBound(parent: ViewGroup, position: Int): VH =
            onCreateViewHolder(parent, getItemViewType(position)).also { onBindViewHolder(it, position) }
    }
}
