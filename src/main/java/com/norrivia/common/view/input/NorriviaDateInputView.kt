/*
 * A text input with a fixed dd.MM.yyyy Joda formatter. dates maps each text from textChanges,
 * starting with the current text, through TaggedDispatcher(4, this).
 */
package com.norrivia.common.view.input

import android.content.Context
import android.util.AttributeSet
import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/** The app's date input, "dd.MM.yyyy". */
open class NorriviaDateInputView(context: Context, attrs: AttributeSet? = null) : NorriviaTextInputView(context, attrs) {

    /**
     * Joda formatters are immutable, so each view reuses its one formatter for every parse.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy")

    /** The date typed, now and after each change; a text that is no date gives the epoch. */
    fun dates(): Observable<Any> = textChanges().map(TaggedDispatcher(4, this))
}
