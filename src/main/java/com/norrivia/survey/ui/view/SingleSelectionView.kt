/*
 * Shows a question's options as a vertical list of text rows. setOptions clears the old rows and
 * then adds one row per option, whose click goes through a DispatchingClickListener that carries
 * the callback and that option.
 */
package com.norrivia.survey.ui.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import surveyoptions.SelectionOption
import ui.bindings.DispatchingClickListener

/** A survey question's options, one under another: a tapped option's id goes to the view's listener. */
class SingleSelectionView(context: Context) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun setOptions(options: List<SelectionOption>, onSelected: (String) -> Unit) {
        // Clearing first means setOptions can be called again without duplicating rows.
        removeAllViews()
        options.forEach { option ->
            addView(TextView(context).apply {
                text = option.title
                setOnClickListener(DispatchingClickListener(onSelected, 13, option))
            })
        }
    }

    companion object {
        /** The survey's selections so far, shared by its questions. */
        @JvmField
        var selectionState: Map<String, String> = emptyMap()
    }
}
