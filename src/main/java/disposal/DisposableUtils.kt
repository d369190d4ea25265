/*
 * Adds a disposable to a composite and returns nothing; add does the same.
 */
package disposal

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object DisposableUtils {

    /** Keeps [disposable] in [composite], to be disposed with it. */
    @JvmStatic
    fun addTo(composite: CompositeDisposable, disposable: Disposable) {
        // A composite that is already disposed disposes the added disposable at once.
        composite.add(disposable)
    }

    @JvmStatic
    fun add(composite: CompositeDisposable, disposable: Disposable) = addTo(composite, disposable)
}
