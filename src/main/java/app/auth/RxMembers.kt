package app.auth

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

/** RxJava's observeOn, under the name the compiled code calls. */
internal fun <T : Any> Single<T>.l(scheduler: Scheduler): Single<T> = observeOn(scheduler)
