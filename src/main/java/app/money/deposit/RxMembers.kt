package app.money.deposit

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

// RxJava's members under the names the compiled code calls.

/** subscribeOn */
internal fun <T : Any> Single<T>.g(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)

/** observeOn */
internal fun <T : Any> Single<T>.l(scheduler: Scheduler): Single<T> = observeOn(scheduler)

/** subscribe */
internal fun <T : Any> Single<T>.j(observer: SingleObserver<in T>) = subscribe(observer)

/** map */
internal fun <T : Any> Observable<T>.p(mapper: Function<in T, out Any>): Observable<Any> = map(mapper)

/** subscribeOn */
internal fun <T : Any> Observable<T>.p(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** observeOn */
internal fun <T : Any> Observable<T>.t(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** subscribe */
internal fun <T : Any> Observable<T>.a(observer: Observer<in T>) = subscribe(observer)

/** The current value. */
internal fun <T : Any> BehaviorSubject<T>.y(): T? = value
