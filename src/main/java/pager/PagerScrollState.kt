/*
 * Describes the pager state that scroll code reads and changes. It covers the layout's pages with
 * offsets and sizes, the page count and spacing, a mutable scroll position with a cached key, the
 * nearest-range map and an optional remeasurement. performScroll takes its continuation
 * explicitly.
 */
package pager

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation

/**
 * Compose's PagerState as the pager's animated scroll reads it: the last layout's pages, the first visible page,
 * the scroll position, the nearest-range lookup and the remeasurement.
 */
interface PagerScrollState {

    class Page(val index: Int, val offset: Int, val size: Int)

    class LayoutInfo(val pageCount: Int, val visiblePages: List<Page>, val pageSpacing: Int)

    class ScrollPosition(var index: Int, var offset: Int, var cachedKey: Any?) {
        /**
         * Sets index and offset together and leaves cachedKey as it was.
         */
        fun update(index: Int, offset: Int) {
            this.index = index
            this.offset = offset
        }
    }

    class NearestRange(val itemMap: MutableMap<Any, Int>, var keyIndexMap: Any?, var lastIndex: Int)

    fun interface Remeasurement {
        fun forceRemeasure()
    }

    val scrollPosition: ScrollPosition
    val nearestRange: NearestRange
    val remeasurement: Remeasurement?

    fun layoutInfo(): LayoutInfo
    fun firstVisiblePage(): Int
    fun firstVisiblePageOffset(): Int
    fun performScroll(priority: MutatePriority, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any?
}
