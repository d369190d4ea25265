/*
 * Sets the EditText's error from the message, where null clears it, and keeps the detail readable
 * by anyone but settable only here.
 */
package app.input

import android.content.Context
import android.widget.EditText

/** A form field: its text and the message and detail shown with it. */
open class InputFieldView(context: Context) : EditText(context) {

    var detail: CharSequence? = null
        private set

    fun updateMessages(message: CharSequence?, detail: CharSequence?) {
        error = message
        this.detail = detail
    }
}
