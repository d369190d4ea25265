package com.norrivia.common.view.input

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

/** The app's input of an amount of money. */
class NorriviaTextAmountInputView(context: Context, attrs: AttributeSet? = null) : NorriviaTextInputView(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
    }

    /** The amount typed, or null when the text is not a number. */
    val amount: Double? get() = text.toString().toDoubleOrNull()
}
