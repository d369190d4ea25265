/*
 * Looks up a disk cache entry by its string id, with an untyped result.
 */
package cachestore

/** A disk cache's entries by key. */
interface EntryCache {
    fun find(id: String): Any?
}
