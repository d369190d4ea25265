package cachestore

/** The key of a disk cache entry. */
class EntryKey(val id: String)
