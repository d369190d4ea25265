package input

import android.widget.EditText

/** Helps an EditText with its emoji. */
class EditTextHelper(val editText: EditText)
