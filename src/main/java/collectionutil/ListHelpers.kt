/*
 * Returns a list's last element; an empty list throws NoSuchElementException.
 */
package collectionutil

object ListHelpers {
    /** The latest element of [list]. */
    fun pickElement(list: List<*>): Any? = list.last()
}
