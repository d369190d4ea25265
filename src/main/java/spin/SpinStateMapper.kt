/*
 * Combines the flags with the interactor's loaded markers, so a game counts only when both are
 * true.
 */
package spin

import io.reactivex.rxjava3.functions.Function
import spinflags.SpinFlags

/** A game may be played when its flag is on and its token loaded. */
class SpinStateMapper(private val interactor: SpinInteractor) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        val flags = value as SpinFlags
        return SpinGameState(flags.primary && interactor.primaryLoaded, flags.secondary && interactor.secondaryLoaded)
    }
}
