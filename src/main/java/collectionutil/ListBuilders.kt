/*
 * Copies the non-null items into a new ArrayList; input that is all nulls yields an empty list.
 */
package collectionutil

object ListBuilders {
    /** The items that are set, in their order. */
    fun <T : Any> toArrayList(items: Array<T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())
}
