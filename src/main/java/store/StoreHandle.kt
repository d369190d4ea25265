/*
 * Declares cache-entry access: the cache, its key, and opening, optionally creating.
 */
package store

/** A handle on a cache entry: the cache, the entry's key, and opening it. */
interface StoreHandle {
    val cache: Any
    val entryKey: Any
    fun ensureOpen(create: Boolean)
}
