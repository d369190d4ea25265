/*
 * Raw float bits are reinterpreted, not converted, so 0x3F800000_40000000 yields width 1.0 and
 * height 2.0.
 */
package geometry

/** A size packed in a Long: the width's bits high, the height's low. */
object SizeValues {
    @JvmStatic
    fun width(size: Long) = Float.fromBits((size ushr 32).toInt())

    @JvmStatic
    fun height(size: Long) = Float.fromBits(size.toInt())
}
