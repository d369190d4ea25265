package rxutils

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object RxExtensions {
    fun addDisposable(disposables: CompositeDisposable, disposable: Disposable) = disposables.add(disposable)
}
