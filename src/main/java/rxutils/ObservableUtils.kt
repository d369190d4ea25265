/*
 * Makes a Completable request subscribe on RxJava's IO scheduler, so its work starts off the
 * calling thread.
 */
package rxutils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

object ObservableUtils {

    /** [request] of [userManager]'s user, made on the IO scheduler. */
    fun wrapRequest(request: Completable, userManager: Any): Completable = request.subscribeOn(Schedulers.io())
}
