/*
 * A Java-callable converter; the list keeps the collection's iteration order.
 */
package util

object CollectionConverters {

    /** A read-only copy of [items]; a missing collection gives an empty list. */
    fun <T> convert(items: Collection<T>?): List<T> = items?.toList() ?: emptyList()
}
