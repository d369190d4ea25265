/*
 * Turns a pair of token outcomes into SpinFlags, first as primary and second as secondary, each
 * true when its token is non-null.
 */
package spin

import gametokens.GameTokenOutcome
import io.reactivex.rxjava3.functions.Function
import spinflags.SpinFlags
import tuples.ResultPair

/** The games' tokens as flags: whether each gave one. */
class SpinTokenMapper : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val tokens = value as ResultPair
        return SpinFlags((tokens.first as GameTokenOutcome).result.token != null, (tokens.second as GameTokenOutcome).result.token != null)
    }

    companion object {
        /**
         * One shared instance is enough, since the mapper keeps no state.
         */
        @JvmField
        val INSTANCE = SpinTokenMapper()
    }
}
