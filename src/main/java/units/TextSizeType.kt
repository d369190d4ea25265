/*
 * Compares two packed text size types by plain Long equality.
 */
package units

object TextSizeType {
    @JvmStatic
    fun areEqual(type: Long, other: Long): Boolean = type == other
}
