/*
 * An EditText whose textChanges is cold: each subscriber gets its own watcher, receives the
 * current text first and then a String after every edit.
 */
package com.norrivia.common.view.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import io.reactivex.rxjava3.core.Observable

/** The app's text input, whose text changes can be observed. */
open class NorriviaTextInputView(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs) {

    /** The input's text now and after each change, until the observer is disposed. */
    fun textChanges(): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Sends a String copy rather than the live Editable, so later edits cannot change a
            // value that was already sent.
            override fun afterTextChanged(s: Editable) = emitter.onNext(s.toString())
        }
        emitter.onNext(text.toString())
        addTextChangedListener(watcher)
        // Without this, each disposed subscription would leave its watcher attached to the view.
        emitter.setCancellable { removeTextChangedListener(watcher) }
    }
}
