/*
 * A Completable that, on each subscribe, concatenates sources so each starts after the previous
 * one completes, and the first error stops the rest.
 */
package tasksequence

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource

/** Runs [sources] one after another; [mask] is the compiled call's default-argument mask. */
class TaskSequence(val sources: Array<CompletableSource>, mask: Int) : Completable() {
    override fun subscribeActual(observer: CompletableObserver) = concatArray(*sources).subscribe(observer)
}
