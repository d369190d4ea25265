/*
 * A LinearLayout, horizontal by default, that holds a prefix TextView followed by an EditText.
 */
package com.norrivia.common.view.input

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/** A text input after a fixed prefix. */
class NorriviaPrefixedInputView(context: Context) : LinearLayout(context) {

    val prefixView = TextView(context).also(::addView)
    /**
     * Property initializers run in order, so the prefix is added first and sits before the input.
     */
    val inputView = EditText(context).also(::addView)

    fun setText(text: CharSequence?) = inputView.setText(text)

    fun setPrefix(prefix: CharSequence?) {
        prefixView.text = prefix
    }
}
