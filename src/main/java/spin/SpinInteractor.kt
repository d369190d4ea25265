/*
 * Holds the spin games' shared mutable state: SpinTokenConsumer writes the cached flags and the
 * loaded markers, and SpinStateMapper reads them. spinState hands the config and the state as a
 * pair to a dispatcher and casts what comes back to an Observable.
 */
package spin

import app.dispatch.DispatchHolder
import com.norrivia.casino.data.freetoplay.spin.source.local.SpinPreferenceManager
import io.reactivex.rxjava3.core.Observable
import spinconfig.SpinGameConfig
import spinflags.SpinFlags
import spinstate.SpinState
import tuples.ResultPair

/**
 * The spin games' state: which games gave a token, kept for [RESPONSE_VALIDITY_MS] after the last answer and fetched
 * again from [gameSource] after that.
 */
class SpinInteractor(val preferenceManager: SpinPreferenceManager, val gameSource: SpinGameSource) {

    var cachedFlags: SpinFlags? = null
    var primaryLoaded = false
    var secondaryLoaded = false

    fun spinState(config: SpinGameConfig, state: SpinState) = DispatchHolder(14, this).apply(ResultPair(config, state)) as Observable<*>

    companion object {
        // Five minutes in milliseconds: 5 × 60 × 1000 = 300,000.
        const val RESPONSE_VALIDITY_MS = 5 * 60 * 1000L
    }
}
