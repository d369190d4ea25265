/*
 * Hands each account state of a stream to a TaggedDispatcher that is given this store. The state
 * stays null until one is stored, and late subscribers to changes get no earlier signals.
 */
package accountstore

import account.AccountState
import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject

/** The account's last [state], with a signal on [changes] each time it is set. */
class AccountStore {

    var state: AccountState? = null

    val changes: PublishSubject<Boolean> = PublishSubject.create()

    fun observe(states: Observable<AccountState>): Disposable = states.subscribe(TaggedDispatcher(9, this))
}
