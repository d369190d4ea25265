/*
 * addTo returns the same disposable, so calls can chain. A composite that is already disposed
 * disposes the added one at once, and addTo still returns it.
 */
package disposables

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object DisposableExtensions {

    /** Keeps [disposable] in [composite], which disposes it with the others. */
    @JvmStatic
    fun addTo(composite: CompositeDisposable, disposable: Disposable): Disposable =
        disposable.also { composite.add(it) }

    /**
     * Same call as addTo, under another name.
     */
    @JvmStatic
    fun add(composite: CompositeDisposable, disposable: Disposable): Disposable = addTo(composite, disposable)
}
