/*
 * Declares what an animated scroll needs from a layout: item count and size, visible indices and
 * offsets, the distance to a target page, and an instant snap.
 */
package scroll

/** Compose's animated scroll of a lazy layout to an item, as a pager's state answers it. */
interface ScrollAnimationScope {
    fun itemCount(): Int
    fun averageItemSize(): Int
    fun lastVisibleItemIndex(): Int
    fun firstVisibleItemIndex(): Int
    fun firstVisibleItemScrollOffset(): Int
    fun calculateDistanceTo(targetPage: Int, pageOffset: Int): Float
    fun visibleItemScrollOffset(index: Int): Int
    fun snapToItem(index: Int, scrollOffset: Int)
}
