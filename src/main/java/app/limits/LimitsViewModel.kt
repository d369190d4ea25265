/*
 * Loads the limits from a given Single into stateStore, which starts as LimitsState(null).
 */
package app.limits

import app.dispatch3.TaggedDispatcher
import com.norrivia.user.data.rest.model.ApiLimits
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import subjects.StateSubject

/** The user's deposit limits: [stateStore] shows them once loaded, and a failure resets it. */
class LimitsViewModel {

    val stateStore = StateSubject(LimitsState(null))

    /**
     * Success replaces the state, and errors go to a TaggedDispatcher built with this view model.
     * The caller must dispose the returned subscription.
     */
    fun load(limits: Single<ApiLimits>): Disposable =
        limits.subscribe({ loaded -> stateStore.update { LimitsState(loaded) } }, TaggedDispatcher(25, this))
}
