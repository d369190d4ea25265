/*
 * Writes a label and a value into a single TextView text.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A labelled value, such as the balance: the label above the value and its currency. */
class NorriviaValueItemView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {

    fun setBalance(balance: CharSequence?, currency: CharSequence?, label: CharSequence?) {
        // Nulls are dropped, so ("10", "EUR", "Balance") shows "Balance\n10 EUR", and with no
        // balance or currency the text is "Balance\n".
        text = listOfNotNull(label, listOfNotNull(balance, currency).joinToString(" ")).joinToString("\n")
    }
}
