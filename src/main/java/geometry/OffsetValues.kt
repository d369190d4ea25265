/*
 * Reads x and y from a packed offset, using the same bit layout as sizes.
 */
package geometry

/** An offset packed in a Long, as a size is. */
object OffsetValues {
    @JvmStatic
    fun x(offset: Long) = SizeValues.width(offset)

    @JvmStatic
    fun y(offset: Long) = SizeValues.height(offset)
}
