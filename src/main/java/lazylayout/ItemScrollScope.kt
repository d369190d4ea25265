/*
 * Describes what an animated scroll-to-item needs from a lazy list: counts and indexes of the
 * visible items, their average size, distances to a target, an instant snap, and a suspending
 * scroll.
 */
package lazylayout

import androidx.compose.foundation.gestures.ScrollScope

/** A lazy list's animated scroll to an item: what is visible, how far an item is, and the snap and the scroll. */
interface ItemScrollScope {
    val itemCount: Int
    val firstVisibleItemScrollOffset: Int
    val firstVisibleItemIndex: Int
    val lastVisibleItemIndex: Int
    val visibleItemsAverageSize: Int

    fun visibleItemScrollOffset(index: Int): Int

    /**
     * The distance from the current position to the one where firstVisible leads at
     * firstVisibleOffset.
     */
    fun calculateDistanceTo(firstVisible: Int, firstVisibleOffset: Int): Float

    fun snapToItem(index: Int, scrollOffset: Int)

    suspend fun scroll(block: suspend ScrollScope.() -> Unit)
}
