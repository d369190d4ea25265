/*
 * Combines the identity check's state stream with the account config stream into one stream of UI
 * values.
 */
package identity

import accountconfig.AccountConfig
import app.dispatch3.TaggedDispatcher
import com.norrivia.user.feature.verification.identity.model.IdentityVerificationState
import io.reactivex.rxjava3.core.Observable
import localization.LocalizationManager

/** The identity check's photo step as shown: its texts from [localizer], with the account config's completion step. */
class IdentityVerificationMapper(val localizer: LocalizationManager) {

    /**
     * combineLatest emits nothing until both streams have emitted, then pairs their latest values
     * on every later emission; a TaggedDispatcher with tag 5 and this mapper maps each pair.
     */
    fun uiStates(states: Observable<IdentityVerificationState>, configs: Observable<AccountConfig>): Observable<Any> =
        Observable.combineLatest(states, configs) { state, config -> Pair(state, config) }.map(TaggedDispatcher(5, this))
}
