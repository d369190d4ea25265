/*
 * Adds to mvp.BasePresenter a typed view, fixed main and io schedulers and a second subscription
 * container. The data subscription hook runs bindViewState, which subclasses override.
 */
package presenter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * A presenter of a view of type V, which binds its view state ([bindViewState]) once the view is attached; the
 * [subscriptions] it holds apart from its view's are cleared by [clearDisposables].
 */
abstract class BasePresenter<V : Any> : mvp.BasePresenter() {

    class PresenterSchedulers(val main: Scheduler, val io: Scheduler)

    private val schedulers = PresenterSchedulers(AndroidSchedulers.mainThread(), Schedulers.io())

    val subscriptions = CompositeDisposable()

    /**
     * The cast to V is unchecked, so a view of another type fails only where the caller uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getView(): V = requireView() as V

    /**
     * Clears only subscriptions, and clear leaves the container usable for new ones.
     */
    fun clearDisposables() = subscriptions.clear()

    fun getSchedulers(): PresenterSchedulers = schedulers

    open fun bindViewState() {}

    override fun subscribeToData() = bindViewState()

    /** Hands each value of [source] to [consumer] on the main thread, while the view is attached. */
    fun <T : Any> bind(source: Observable<T>, consumer: (T) -> Unit) {
        // These go into the inherited disposables, so clearDisposables does not end them.
        disposables.add(source.observeOn(schedulers.main).subscribe(consumer))
    }
}
