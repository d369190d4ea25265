package presenter

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A presenter of a view [V]: the [view] it shows its results in, and the [subscriptions] it holds for it.
 */
abstract class BasePresenter<V> {

    var view: V? = null

    val subscriptions = CompositeDisposable()

    fun clearDisposables() = subscriptions.clear()
}
