package completables

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

/**
 * The work of [source] ([kind] 6): it completes when the source gives its value, which is dropped.
 */
class SourceCompletable(private val kind: Int, private val source: SingleSource<*>) : Completable() {

    override fun subscribeActual(observer: CompletableObserver) {
        Single.wrap(source).ignoreElement().subscribe(observer)
    }
}
