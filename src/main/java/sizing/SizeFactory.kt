/*
 * Packs a width and a height into one Long, width's float bits high, height's low.
 */
package sizing

object SizeFactory {
    @JvmStatic
    fun create(width: Float, height: Float): Long = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
