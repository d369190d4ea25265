// Stand-in for Compose foundation's ScrollScope (an AAR that Maven Central does not serve): a scroll in progress,
// which scrolls by a distance and gives what it consumed.
package androidx.compose.foundation.gestures

interface ScrollScope {
    fun scrollBy(pixels: Float): Float
}
