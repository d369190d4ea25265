package androidx.camera.core

import android.text.SpannableStringBuilder

object c_2 {

    /** Appends a space, between two parts of a text. */
    @JvmStatic
    fun t(builder: SpannableStringBuilder): SpannableStringBuilder = builder.append(' ')
}
