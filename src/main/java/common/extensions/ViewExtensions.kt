/*
 * Small View helpers for visibility, text, start drawables and tags.
 */
package common.extensions

import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Shows [text], or hides the view when there is none. */
fun TextView.setTextOrGone(text: CharSequence?) {
    this.text = text
    // Null or empty text hides the view; text made only of whitespace still shows it.
    if (text.isNullOrEmpty()) gone() else visible()
}

/** Puts the drawable [drawableRes] at the start of the text, [sizeRes] wide and high. */
fun TextView.setStartDrawable(drawableRes: Int, sizeRes: Int) {
    val size = resources.getDimensionPixelSize(sizeRes)
    // Bounds must be set because the relative compound setter uses them as given; a null drawable
    // clears the start slot.
    val drawable = context.getDrawable(drawableRes)?.apply { setBounds(0, 0, size, size) }
    setCompoundDrawablesRelative(drawable, null, null, null)
}

fun View.setViewTag(tag: Any?) {
    this.tag = tag
}
