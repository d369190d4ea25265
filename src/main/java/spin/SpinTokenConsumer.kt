/*
 * Writes spin results into the shared SpinInteractor, with kind choosing the shape: kind 0 expects
 * a pair of token outcomes, any other kind expects SpinFlags.
 */
package spin

import gametokens.GameTokenOutcome
import io.reactivex.rxjava3.functions.Consumer
import spinflags.SpinFlags
import tuples.ResultPair

/** [kind] 0 marks the games whose token came; 1 keeps the flags and the time of the answer. */
class SpinTokenConsumer(private val interactor: SpinInteractor, private val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 0) {
            val tokens = value as ResultPair
            // A game counts as loaded when its outcome carries a non-null token; first is primary,
            // second secondary.
            interactor.primaryLoaded = (tokens.first as GameTokenOutcome).result.token != null
            interactor.secondaryLoaded = (tokens.second as GameTokenOutcome).result.token != null
        } else {
            interactor.cachedFlags = value as SpinFlags
            // The wall-clock time stored here marks the last successful answer.
            interactor.preferenceManager.lastSuccessResponseTime = System.currentTimeMillis()
        }
    }
}
