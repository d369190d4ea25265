/*
 * Builds a vertical LinearLayout as a view binding's root and appends TextViews to it. The
 * companion is the factory handed to code that expects an inflate-style three-argument function.
 */
package viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import callables.TriFunction

/** A screen of rows of text, one under another. */
class RowsBinding private constructor(override val root: LinearLayout) : ViewBinding {

    /**
     * Each call appends below the earlier rows and returns the new TextView so that callers can
     * style it.
     */
    fun addRow(text: CharSequence): TextView = TextView(root.context).also {
        it.text = text
        root.addView(it)
    }

    companion object : TriFunction<LayoutInflater, ViewGroup?, Boolean, RowsBinding> {
        /**
         * The root is attached only when asked and a parent exists, so true with a null parent
         * skips the attach.
         */
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RowsBinding =
            RowsBinding(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }).also { if (attachToParent) parent?.addView(it.root) }
    }
}
