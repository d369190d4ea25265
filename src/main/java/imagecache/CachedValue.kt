package imagecache

import android.graphics.Bitmap

/** An image that a memory cache holds, with its extras. */
class CachedValue(val bitmap: Bitmap, val extras: Map<*, *>)
