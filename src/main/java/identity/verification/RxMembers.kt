package identity.verification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

// RxJava's members under the names that the compiled code calls them by.

internal fun <T : Any> Single<T>.l(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

internal fun Completable.e(scheduler: Scheduler): Completable = observeOn(scheduler)

internal fun Completable.g(observer: CompletableObserver) = subscribe(observer)
