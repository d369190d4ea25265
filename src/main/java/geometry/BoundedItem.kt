/*
 * Pairs bounds with data and sorts items in reading order.
 */
package geometry

import android.graphics.PointF
import android.graphics.RectF

/**
 * An item with its [bounds]; items are ordered as they are read: top to bottom, then left to right.
 */
class BoundedItem(val bounds: RectF, val data: Any?) : Comparable<BoundedItem> {

    /**
     * Equal tops fall back to left, so (top 10, left 40) sorts before (top 10, left 50), and both
     * sort after (top 5, left 90).
     */
    override fun compareTo(other: BoundedItem): Int =
        compareValuesBy(this, other, { it.bounds.top }, { it.bounds.left })

    companion object {
        /** Grows [rect] to take in [point]. */
        @JvmStatic
        fun include(rect: RectF, point: PointF) {
            // Expands the rect in place; a point already inside leaves it unchanged.
            rect.set(minOf(rect.left, point.x), minOf(rect.top, point.y), maxOf(rect.right, point.x), maxOf(rect.bottom, point.y))
        }
    }
}
