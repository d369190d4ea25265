/*
 * An interface for mapping an item's bounds and data, and single points, into another coordinate
 * space.
 */
package geometry

import android.graphics.PointF
import android.graphics.RectF

/**
 * Maps the bounds of items from one space to another.
 */
interface BoundsTransformer {
    fun map(bounds: RectF, data: Any?): Any?

    fun transformPoint(point: PointF): PointF
}
