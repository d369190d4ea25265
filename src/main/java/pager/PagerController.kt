/*
 * Models a pager in the shape that scroll code reads. It has a fixed page count, size and spacing,
 * the pages of the last layout, a scroll position and a slot for a remeasurement. Scrolling runs a
 * block in a scope that turns each pixel delta into a change of the offset fraction.
 */
package pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope

/**
 * A pager's state: its pages, what its last layout showed, its page size and spacing, its scroll position and its
 * remeasurement.
 */
class PagerController(private val pageCount: Int, private val pageSize: Int, private val pageSpacing: Int) {

    class Page(val index: Int, val offset: Int)

    class LayoutInfo(val visiblePagesInfo: List<Page>)

    /** A state of the pager's scroll position that can be read and set. */
    class IntState(private var value: Int) {
        fun value(): Int = value
        fun update(newValue: Int) {
            value = newValue
        }
    }

    class FloatState(var value: Float) {
        fun update(newValue: Float) {
            value = newValue
        }
    }

    /**
     * Every field starts at zero or null. In this class only scroll changes one of them, the
     * offset fraction.
     */
    class ScrollPosition {
        val currentPageState = IntState(0)
        val nearestRange = IntState(0)
        val offsetFractionState = FloatState(0f)
        var lastKnownKey: Any? = null
    }

    fun interface Remeasurement {
        fun forceRemeasure()
    }

    class RemeasurementState(var value: Remeasurement?)

    var layout = LayoutInfo(emptyList())
    val scrollPosition = ScrollPosition()
    val remeasurementState = RemeasurementState(null)

    /**
     * With no visible pages, as before any layout, both the first page and its offset read 0.
     */
    val firstVisiblePage: Int get() = layout.visiblePagesInfo.firstOrNull()?.index ?: 0
    val firstVisiblePageOffset: Int get() = layout.visiblePagesInfo.firstOrNull()?.offset ?: 0

    fun pageCount(): Int = pageCount
    fun pageSize(): Int = pageSize
    fun pageSpacing(): Int = pageSpacing
    fun pageSizeWithSpacing(): Int = pageSize + pageSpacing
    fun layoutInfo(): LayoutInfo = layout

    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = pixels.also {
            // One page plus its spacing is the unit. A size of 1000 and spacing of 40 make
            // scrollBy(520f) add 0.5, and the whole delta is reported as consumed.
            scrollPosition.offsetFractionState.update(scrollPosition.offsetFractionState.value + it / pageSizeWithSpacing())
        }
    }.block()
}
