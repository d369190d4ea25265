/*
 * Static text helpers for Java callers: appending text with spans, filling numbered placeholders
 * with styled parts, styling the first match of a word, rerouting link taps, formatting a Joda
 * date, and collecting device fields by name. The builders change the SpannableStringBuilder in
 * place and return it, so calls can be chained. The e0 extension at the end does the same
 * placeholder fill, called on the builder.
 */
package androidx.camera.core

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import org.joda.time.DateTime
import spans.TextSpan
import java.lang.ref.WeakReference

object c_2 {

    /** The push SDK's limit of stored sessions, which PushSettings.restore sets. */
    @JvmField
    var e: Int = 1000

    /** Whether the push SDK sends its log to its backend when asked. */
    @JvmField
    var b: Boolean = true

    /** The device's parameters that the push SDK's log upload carries, for the context in [reference]. */
    @JvmStatic
    fun O(reference: WeakReference<*>): Map<String, String?> = mapOf(
        "device_model" to Build.MODEL,
        "os_version" to Build.VERSION.RELEASE,
        "app_package" to (reference.get() as Context?)?.packageName,
    )

    /** Appends [part] to [text] with each of [spans]. */
    @JvmStatic
    @JvmName("uArray")
    fun u(text: SpannableStringBuilder, part: CharSequence, spans: Array<Any>) = u(text, part, *spans)

    /** [date] written with a Joda [pattern], in the date's own zone. */
    @JvmStatic
    fun A(pattern: String, date: DateTime): String = date.toString(pattern)

    /**
     * Puts each of [spans] in place of its placeholder in [text] ("%1$s" for the first, "%2$s" for the second...)
     * with its styles over it.
     */
    @JvmStatic
    fun e0(text: SpannableStringBuilder, vararg spans: TextSpan): SpannableStringBuilder {
        // Placeholders are filled in order, and a span's position gives its number, so the third
        // span fills %3$s.
        spans.forEachIndexed { index, span ->
            val placeholder = "%${index + 1}\$s"
            // Only the first occurrence is replaced; a missing placeholder skips that span and
            // leaves the text as it is.
            val start = text.indexOf(placeholder)
            if (start >= 0) {
                // A null text counts as empty, so the placeholder is simply removed.
                val part = span.text ?: ""
                // Replacing shifts the later text, so each following placeholder is searched for
                // again in the changed text: with %1$s and %2$s and the parts A and BB, the first
                // fill gives A and %2$s, then A and BB.
                text.replace(start, start + placeholder.length, part)
                span.styles().forEach { text.setSpan(it, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
        }
        return text
    }

    /** Makes each link of [text], when it is spannable, call [onUrl] with its URL when tapped. */
    @JvmStatic
    fun b0(text: CharSequence, onUrl: (String) -> Unit) {
        // Only Spannable text can have its links changed in place; any other text is left
        // untouched.
        val spannable = text as? Spannable ?: return
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { link ->
            val start = spannable.getSpanStart(link)
            val end = spannable.getSpanEnd(link)
            // The old link is removed first, so a tap no longer opens the URL by itself and goes
            // only through onUrl.
            spannable.removeSpan(link)
            // The new span covers the same range, so the tappable text stays the same.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = onUrl(link.url)
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /** Appends [part] to [text] with [spans] over it. */
    @JvmStatic
    fun u(text: SpannableStringBuilder, part: CharSequence, vararg spans: Any): SpannableStringBuilder {
        // The start is taken before appending, so the spans cover only the new part: appending ab
        // to xyz styles positions 3 to 5.
        val start = text.length
        text.append(part)
        // Exclusive at both ends, so text appended later does not pick up these spans.
        spans.forEach { text.setSpan(it, start, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return text
    }

    /** Appends the line break that paragraphs of a text are separated by. */
    @JvmStatic
    fun v(text: SpannableStringBuilder): SpannableStringBuilder = text.append('\n')

    /** Appends the space that parts of a text are separated by. */
    @JvmStatic
    fun t(text: SpannableStringBuilder): SpannableStringBuilder = text.append(' ')

    /** Sets the styles of [spans] over the first occurrence of [target] in [text]; no target leaves it as it is. */
    @JvmStatic
    fun u(text: SpannableStringBuilder, target: String?, vararg spans: TextSpan): SpannableStringBuilder {
        // A null or empty target counts as not found.
        val start = if (target.isNullOrEmpty()) -1 else text.indexOf(target)
        if (start >= 0) {
            // The styles of all the spans go over one range: finding sale at position 10 styles 10
            // to 14.
            spans.flatMap { it.styles() }
                .forEach { text.setSpan(it, start, start + target!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return text
    }
}

/** Puts [spans] in place of this text's placeholders, as [c_2.e0]. */
fun SpannableStringBuilder.e0(vararg spans: TextSpan): SpannableStringBuilder = c_2.e0(this, *spans)
