/*
 * Subscribes a TaggedDispatcher, which is given this presenter, to a stream of users; the caller
 * owns the returned Disposable.
 */
package accountmenu

import account.SelectedPaymentMethod
import app.dispatch3.TaggedDispatcher
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** The account menu: it shows each user of a stream on its [view], as a guest or a member. */
class AccountMenuPresenter {

    private var view: AccountMenuView? = null

    fun getView(): AccountMenuView? = view

    fun attach(view: AccountMenuView, users: Observable<SelectedPaymentMethod>): Disposable {
        // The view is set before subscribing, so it is in place when the first user arrives.
        this.view = view
        return users.subscribe(TaggedDispatcher(13, this))
    }
}
