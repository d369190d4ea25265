/*
 * Resolves theme attributes and dimension resources against the given context. Colour and typeface
 * lookups go through resolve, which throws on an attribute the theme lacks, and the other getters
 * are aliases of these.
 */
package resources

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.util.TypedValue

/**
 * Colours, typefaces and sizes from the app's theme and resources. A typeface attribute holds a font family name
 * ("sans-serif-medium").
 */
class ResProvider(private val context: Context) {

    fun getColorAttr(attr: Int): Int {
        val value = resolve(attr)
        // An attribute that points to a colour resource is read through getColor; an inline colour
        // value is its data.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    fun colorFromAttr(attr: Int): Int = getColorAttr(attr)

    /**
     * Creates a normal-style typeface from the family name that the attribute holds as a string.
     */
    fun getTypefaceAttr(attr: Int): Typeface? = Typeface.create(resolve(attr).string?.toString(), Typeface.NORMAL)

    fun fontFromAttr(attr: Int): Typeface? = getTypefaceAttr(attr)

    fun typeface(attr: Int): Typeface? = getTypefaceAttr(attr)

    fun color(attr: Int): Int = getColorAttr(attr)

    /** The typeface of emphasised parts of a text. */
    fun typeface(): Typeface = Typeface.DEFAULT_BOLD

    fun boldTypeface() = typeface()

    /**
     * Returns the dimension as whole pixels, as getDimensionPixelSize converts it.
     */
    fun dimensionPx(dimen: Int): Int = context.resources.getDimensionPixelSize(dimen)

    private fun resolve(attr: Int): TypedValue = TypedValue().also {
        // Follows references to the final value. A missing attribute throws NotFoundException
        // naming its id in hex.
        if (!context.theme.resolveAttribute(attr, it, true)) {
            throw Resources.NotFoundException("Theme attribute 0x" + Integer.toHexString(attr))
        }
    }
}
