/*
 * An InputFieldView that also holds a second text, which stays null until setSecondText writes it.
 */
package com.norrivia.common.view.input

import android.content.Context
import app.input.InputFieldView

/** A selection field of two parts: its text and its second text. */
class NorriviaTwoSelectionsInputView(context: Context) : InputFieldView(context) {

    var secondText: CharSequence? = null
        private set

    fun setSecondText(text: CharSequence?) {
        secondText = text
    }
}
