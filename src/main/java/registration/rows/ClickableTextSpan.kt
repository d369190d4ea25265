/*
 * Pairs a localized text with an underlining span that carries the click type, so the screen can
 * read the type back from the styled text.
 */
package registration.rows

import android.text.style.UnderlineSpan
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import spans.TextSpan

/**
 * A part of a text that the user taps to open what [type] names; it is underlined, and its [Click] span tells the
 * screen the type.
 */
class ClickableTextSpan(override val text: CharSequence?, val type: RegistrationSpannableClickType) : TextSpan {

    class Click(val type: RegistrationSpannableClickType) : UnderlineSpan()

    /**
     * A new Click span is made on each call.
     */
    override fun styles(): List<Any> = listOf(Click(type))
}
