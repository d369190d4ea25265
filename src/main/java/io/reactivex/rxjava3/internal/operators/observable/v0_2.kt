/*
 * Implements one disposable observer for Singles and Completables that picks its callbacks by
 * kind. Kinds 4 and 3 use Consumers and an Action. In the FINALLY mode it passes the outcome to a
 * downstream SingleObserver and then runs an Action. The AtomicReference holds the upstream
 * Disposable and becomes DISPOSED on any terminal signal or on dispose.
 */
package io.reactivex.rxjava3.internal.operators.observable

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * An observer of callbacks that can be disposed, by [kind]: 4 observes a Single ([first] takes the value, [second]
 * the error), 3 a Completable ([first] takes the error, [second] runs on completion). Made with an observer and an
 * action, it passes a Single's outcome on to that observer, then runs the action.
 */
class v0_2(private val first: Any, private val kind: Int, private val second: Any) :
    AtomicReference<Disposable>(), SingleObserver<Any>, CompletableObserver, Disposable {

    /**
     * Selects the FINALLY mode, in which the outcome goes to the downstream observer first and
     * onFinally runs after it.
     */
    constructor(downstream: SingleObserver<Any>, onFinally: Action) : this(downstream, FINALLY, onFinally)

    override fun onSubscribe(d: Disposable) {
        // If onSubscribe is called a second time, the new Disposable is disposed instead of
        // replacing the first one.
        DisposableHelper.setOnce(this, d)
        // The downstream observer receives this object, so its dispose reaches upstream through
        // dispose below.
        if (kind == FINALLY) (first as SingleObserver<Any>).onSubscribe(this)
    }

    override fun onSuccess(value: Any) {
        // Setting DISPOSED first makes isDisposed true during and after the callbacks.
        lazySet(DisposableHelper.DISPOSED)
        if (kind == FINALLY) return finish { (first as SingleObserver<Any>).onSuccess(value) }
        deliver { (first as Consumer<Any>).accept(value) }
    }

    override fun onComplete() {
        lazySet(DisposableHelper.DISPOSED)
        deliver { (second as Action).run() }
    }

    override fun onError(e: Throwable) {
        lazySet(DisposableHelper.DISPOSED)
        if (kind == FINALLY) return finish { (first as SingleObserver<Any>).onError(e) }
        deliver { ((if (kind == 4) second else first) as Consumer<Throwable>).accept(e) }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED

    private inline fun finish(callback: () -> Unit) {
        callback()
        deliver { (second as Action).run() }
    }

    /**
     * An exception thrown by a callback goes to RxJavaPlugins.onError instead of back into the
     * source.
     */
    private inline fun deliver(callback: () -> Unit) {
        try {
            callback()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    private companion object {
        /**
         * The value -1 keeps the FINALLY mode apart from kinds 3 and 4.
         */
        const val FINALLY = -1
    }
}
