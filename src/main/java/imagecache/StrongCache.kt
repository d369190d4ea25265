/*
 * Declares lookup, store and memory-trim operations on the strong part; get returns null when
 * nothing is held under the key.
 */
package imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The strongly held part of an image memory cache. */
interface StrongCache {
    fun get(key: MemoryCache.Key): CachedValue?
    fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>)
    fun trimMemory(level: Int)
}
