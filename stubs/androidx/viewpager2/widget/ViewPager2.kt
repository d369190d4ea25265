// Stand-in for androidx.viewpager2 (an AAR that Maven Central does not serve): shows the page at [currentItem],
// made and bound by its adapter; no swiping.
package androidx.viewpager2.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class ViewPager2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var adapter: RecyclerView.Adapter<*>? = null
        set(value) {
            field = value
            showPage()
        }

    var currentItem: Int = 0
        set(value) {
            field = value
            showPage()
        }

    /** Whether the user may page (the compiled name `r`). */
    var r: Boolean = true

    /** Moves to [item] (the compiled name `d`; [smooth] is not animated here). */
    fun d(item: Int, smooth: Boolean) {
        currentItem = item
    }

    private fun showPage() {
        removeAllViews()
        val pages = adapter ?: return
        // A currentItem out of the adapter's range shows no page here, while androidx clamps it
        // into that range.
        if (currentItem in 0 until pages.getItemCount()) addView(pages.createBound(this, currentItem).itemView)
    }
}
