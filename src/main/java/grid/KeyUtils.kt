/*
 * Packs a cell count by widening it to Long, the inverse of IndexedItemKey.span.
 */
package grid

object KeyUtils {

    /** The packed form of a span of [cells]. */
    @JvmStatic
    fun keyOf(cells: Int): Long = cells.toLong()
}
