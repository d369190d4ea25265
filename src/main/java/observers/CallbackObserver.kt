/*
 * Holds the upstream Disposable in its own AtomicReference. onSubscribe stores it once, and
 * dispose or a terminal event swaps in DISPOSED. Every callback checks isDisposed first, so
 * signals after disposal are dropped, and errors that cannot be delivered go to
 * RxJavaPlugins.onError.
 */
package observers

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference

/**
 * An observer that hands each element to [onNext], an error to [onError] and the completion to [onComplete], and
 * can be disposed. An [onNext] that throws ends the subscription with its error.
 */
class CallbackObserver(
    private val onNext: Consumer<*>,
    private val onError: Consumer<in Throwable>,
    private val onComplete: Action,
) : AtomicReference<Disposable>(), Observer<Any>, Disposable {

    override fun onSubscribe(d: Disposable) {
        // setOnce rejects a second upstream: it disposes the newcomer and reports the violation to
        // RxJavaPlugins.
        DisposableHelper.setOnce(this, d)
    }

    override fun onNext(t: Any) {
        if (isDisposed) return
        try {
            @Suppress("UNCHECKED_CAST")
            (onNext as Consumer<Any>).accept(t)
        } catch (e: Throwable) {
            get().dispose()
            // This resolves to the member onError, not the Consumer property. The upstream was
            // disposed, but the reference was not swapped, so isDisposed is still false and the
            // error is delivered.
            onError(e)
        }
    }

    override fun onError(e: Throwable) {
        if (isDisposed) return RxJavaPlugins.onError(e)
        // Marked disposed before the callback runs, so a re-entrant or late signal is dropped;
        // lazySet replaces the finished upstream without disposing it.
        lazySet(DisposableHelper.DISPOSED)
        try {
            onError.accept(e)
        } catch (inner: Throwable) {
            RxJavaPlugins.onError(inner)
        }
    }

    override fun onComplete() {
        if (isDisposed) return
        lazySet(DisposableHelper.DISPOSED)
        try {
            onComplete.run()
        } catch (e: Throwable) {
            RxJavaPlugins.onError(e)
        }
    }

    override fun dispose() {
        DisposableHelper.dispose(this)
    }

    override fun isDisposed(): Boolean = get() === DisposableHelper.DISPOSED
}
