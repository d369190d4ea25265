/*
 * Wraps two values in a ResultPair; INSTANCE is one shared combiner.
 */
package combiners

import tuples.ResultPair

class PairCombiner {
    fun combine(first: Any, second: Any) = ResultPair(first, second)

    companion object {
        @JvmField
        val INSTANCE = PairCombiner()
    }
}
