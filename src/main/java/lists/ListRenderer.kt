/*
 * Receives a list of items, of any element type, to show.
 */
package lists

interface ListRenderer {
    fun render(items: List<*>)
}
