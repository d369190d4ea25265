/*
 * Lookup from an Int index to a FloatSpec, which the signature never allows to be null.
 */
package animation

/** The float spec of each animated value, by index. */
interface FloatSpecSource {
    fun get(index: Int): FloatSpec
}
