/*
 * A Button with a loading flag: setLoading stores the flag and turns clicks off while it is true
 * and back on when it is false.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/**
 * A form's button that shows when its request runs: while loading it takes no taps.
 */
class NorriviaSubmitButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs) {

    private var loading = false

    fun isLoading(): Boolean = loading

    fun setLoading(loading: Boolean) {
        this.loading = loading
        isClickable = !loading
    }
}
