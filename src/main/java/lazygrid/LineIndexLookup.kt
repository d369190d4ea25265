/*
 * Gives the line of the visible item at a position. Positions outside the list, such as -1 or its
 * size, give -1.
 */
package lazygrid

/** The line of each visible item of a grid, by its position among them; -1 when it has none. */
class LineIndexLookup(private val isVertical: Boolean, private val items: List<GridState.Item>) : (Int) -> Int {

    override fun invoke(position: Int): Int = items.getOrNull(position)?.line ?: -1
}
