/*
 * Adds a pull-to-refresh gesture to RecyclerView by watching raw touches. A down touch records its
 * y position, and on release the refresh listener runs if the finger moved down by more than a
 * fifth of the view's height.
 */
package com.norrivia.core.view.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list view; pulling it down by more than a fifth of its height asks its refresh listener to load it
 * again.
 */
class NorriviaRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    private var onRefresh: (() -> Unit)? = null

    private var pullStart = 0f

    fun setOnRefreshListener(listener: () -> Unit) {
        onRefresh = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pullStart = event.y
            // Example: a height of 1000 px gives a threshold of 200; a touch down at 100 and up at
            // 350 moved 250, so the listener runs. Moving upward never triggers it.
            MotionEvent.ACTION_UP -> if (event.y - pullStart > height / 5f) onRefresh?.invoke()
        }
        return true
    }
}
