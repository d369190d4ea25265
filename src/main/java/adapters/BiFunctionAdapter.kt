/*
 * Lets a PairCombiner serve as the two-argument function of an Rx zip or combineLatest, passing
 * both items straight to it.
 */
package adapters

import combiners.PairCombiner
import io.reactivex.rxjava3.functions.BiFunction

/** [combiner] as a zip's function; [kind] is the compiled call's. */
class BiFunctionAdapter(val kind: Int, private val combiner: PairCombiner) : BiFunction<Any, Any, Any> {
    override fun apply(first: Any, second: Any): Any = combiner.combine(first, second)
}
