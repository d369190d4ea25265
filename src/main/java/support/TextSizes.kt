/*
 * Puts the float's bits in the low 32 bits, OR-ed with the unit.
 */
package support

object TextSizes {
    /** The text size of [value] in the unit [type] (a TextSize). */
    @JvmStatic
    fun pack(value: Float, type: Long): Long = type or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
