package feature.responsiblegambling.exclusion

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver

// RxJava's members under the names that the compiled code calls them by.

internal fun <T : Any> Single<T>.g(scheduler: Scheduler): Single<T> = observeOn(scheduler)

internal fun <T : Any> Single<T>.j(observer: SingleObserver<in T>) = subscribe(observer)

internal fun <T : Any> Observable<T>.p(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

internal fun <T : Any> Observable<T>.t(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

internal fun <T : Any> Observable<T>.k(): Observable<T> = distinctUntilChanged()

internal fun <T : Any> Observable<T>.a(observer: Observer<in T>) = subscribe(observer)

internal fun Completable.e(scheduler: Scheduler): Completable = observeOn(scheduler)

internal fun Completable.g(observer: CompletableObserver) = subscribe(observer)
