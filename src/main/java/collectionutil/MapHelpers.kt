/*
 * Returns Kotlin's shared read-only empty map, typed for any key and value.
 */
package collectionutil

object MapHelpers {
    fun <K, V> emptyMap(): Map<K, V> = kotlin.collections.emptyMap()
}
