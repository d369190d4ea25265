/*
 * Looks up text keys in the app's string resources at run time and falls back to the key when no
 * resource matches. localize picks styled text when there are no arguments and a formatted String
 * otherwise.
 */
package localization

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/**
 * The app's texts, from its string resources: a key names the resource with its dots as underscores
 * ("bonus.welcome_offer.title" is `bonus_welcome_offer_title`). A key without a resource gives the key itself.
 */
class LocalizationManager(private val context: Context) {

    /** The language and country of the texts ("sr-RS"), set by the language manager. */
    var fullLocale: String = ""

    /** The text of [key], formatted with [args] when there are any. */
    fun localize(key: String, vararg args: Any?): CharSequence =
        if (args.isEmpty()) getText(key) else getString(key, *args)

    /** The text of [key] as a String, formatted with [args] when there are any. */
    fun getString(key: String, vararg args: Any?): String {
        val id = resourceId(key)
        return when {
            // getIdentifier gives 0 when no resource has that name, so a missing key comes back as
            // itself and no lookup throws.
            id == 0 -> key
            // Without arguments the resource text is returned unformatted, so a literal percent
            // sign in it stays as written.
            args.isEmpty() -> context.getString(id)
            else -> context.getString(id, *args)
        }
    }

    /** The text of [key] with the styling of its resource. */
    fun getText(key: String): CharSequence {
        val id = resourceId(key)
        // getText keeps the resource's styling spans, which the formatted String path of getString
        // loses.
        return if (id == 0) key else context.getText(id)
    }

    /**
     * The same as getString; it is kept as a second name for the same call.
     */
    fun format(key: String, vararg args: Any?): String = getString(key, *args)

    fun toSpannable(text: CharSequence): Spannable = SpannableString(text)

    /**
     * The name is looked up on every call, and every dot becomes an underscore: "a.b.c" looks up
     * a_b_c.
     */
    private fun resourceId(key: String): Int =
        context.resources.getIdentifier(key.replace('.', '_'), "string", context.packageName)
}
