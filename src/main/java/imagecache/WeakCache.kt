/*
 * put stores a bitmap together with its extras and its size under a key.
 */
package imagecache

import android.graphics.Bitmap
import coil.memory.MemoryCache

/** The weakly held part of an image memory cache. */
interface WeakCache {
    fun put(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
