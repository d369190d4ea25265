package app.kyc.getid

import app.handler.ActionHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** The GetID screen's presenter: the [repository] it refreshes, and its view. */
class GetIdPresenter(val repository: Any, private val view: () -> Any?) {
    fun currentView(): Any? = view()

    /** Closes the GetID screen at the first tick of [timer]. */
    fun finishOn(timer: Observable<Long>): Disposable = timer.subscribe(ActionHandler(15, this))
}
