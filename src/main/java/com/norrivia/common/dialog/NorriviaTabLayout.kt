/*
 * setTabs replaces every tab with an equal-width TextView and stores the callback. select marks
 * exactly one child as selected and then calls that callback, whether it runs from a tap or from
 * code.
 */
package com.norrivia.common.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs, one selected; tapping a tab selects it and tells the listener its position.
 */
class NorriviaTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var onSelected: (Int) -> Unit = {}

    fun setTabs(titles: List<CharSequence>, onSelected: (Int) -> Unit) {
        this.onSelected = onSelected
        // The old tabs are removed first, so calling setTabs twice leaves only the second list.
        removeAllViews()
        titles.forEachIndexed { position, title ->
            addView(TextView(context).apply {
                text = title
                setOnClickListener { select(position) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * An index past the end gets null from getChildAt, so nothing changes.
     */
    fun setTabTitle(position: Int, title: CharSequence) {
        (getChildAt(position) as? TextView)?.text = title
    }

    fun select(position: Int) {
        for (index in 0 until childCount) getChildAt(index).isSelected = index == position
        onSelected(position)
    }
}
