/*
 * Three callbacks mark a wheel scroll's start, each step's delta and its end.
 */
package scrollwheel

/** A scroll wheel's listener: its scroll starting, each step by [delta], and its end. */
interface WheelScrollListener {
    fun onScrollStart()
    fun onScroll(delta: Float)
    fun onScrollEnd()
}
