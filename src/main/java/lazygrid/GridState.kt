/*
 * Holds a lazy grid's layout snapshot, scroll position, animator state and remeasurement hook,
 * read back through the accessor methods. scroll runs a block against an inner scroller that adds
 * each delta to the first visible item's offset. A layout pass replaces layout as a whole.
 */
package lazygrid

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import collections.MutableItemMap

/**
 * A lazy grid's state: what its last layout showed, its scroll position, its item animator and remeasurement, and
 * the lines' slots. Its items' size and offset pack the cross axis in the high 32 bits and the main axis in the low.
 */
class GridState(val isVertical: Boolean, val lineConfig: LineConfig) {

    /**
     * line is the item's line index, which LineIndexLookup returns for the item's position.
     */
    class Item(val index: Int, val size: Long, val offset: Long, val line: Int)

    class LayoutInfo(val totalItemsCount: Int, val visibleItemsInfo: List<Item>, val mainAxisItemSpacing: Int)

    fun interface LineConfig {
        fun slotsPerLine(): Int
    }

    class ScrollPosition {
        var index = 0
        var offset = 0
        var lastKnownFirstItemKey: Any? = null

        /**
         * Stores both values as given, with no range check, so a negative or past-the-end index is
         * kept unchanged.
         */
        fun requestPosition(index: Int, offset: Int) {
            this.index = index
            this.offset = offset
        }
    }

    /**
     * Its map and key fields are typed Any, so readers must cast them; keyIndexMap starts null.
     */
    class ItemAnimator {
        var itemInfoMap: Any = MutableItemMap()
        var keyIndexMap: Any? = null
        var firstVisibleIndex = 0
    }

    /** Lays the grid out again. */
    fun interface Remeasurement {
        fun forceRemeasure()
    }

    /**
     * Starts with zero items, none visible and no spacing, until a layout pass assigns a new
     * snapshot.
     */
    var layout = LayoutInfo(0, emptyList(), 0)
    val scrollPosition = ScrollPosition()
    val itemAnimator = ItemAnimator()
    /**
     * Stays null until something outside assigns it, so callers must check before forcing a
     * remeasure.
     */
    var remeasurement: Remeasurement? = null
    private val scroller = Scroller()

    fun layoutInfo(): LayoutInfo = layout

    fun firstVisibleItemIndex(): Int = scrollPosition.index

    fun firstVisibleItemScrollOffset(): Int = scrollPosition.offset

    /**
     * Runs block at once in the caller's coroutine, with the scroller as its receiver.
     */
    suspend fun scroll(priority: MutatePriority, block: suspend ScrollScope.() -> Unit) = scroller.block()

    /** Scrolls the position by the pixels asked, within the item it is on. */
    private inner class Scroller : ScrollScope {
        // Reports every pixel as consumed, but the offset gains the value truncated toward zero:
        // 2.9 adds 2 and -2.9 adds -2, so the fractions are lost.
        override fun scrollBy(pixels: Float): Float = pixels.also { scrollPosition.offset += it.toInt() }
    }
}
