package support

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Helpers of presenters and key handling.
 */
object Utils {

    @JvmStatic
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    /** The key of an Android [keyCode], as key commands compare them. */
    @JvmStatic
    fun keyOf(keyCode: Int): Long = keyCode.toLong()
}
