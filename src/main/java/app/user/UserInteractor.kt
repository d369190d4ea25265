/*
 * Groups user-level subscriptions in one CompositeDisposable and offers the user manager as a
 * Single.
 */
package app.user

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

/** The user's work that outlives a screen: the subscriptions it runs for the [userManager], and its requests. */
class UserInteractor(val userManager: UserManager) {
    /**
     * Clearing it cancels every subscription added so far; once it is disposed, anything added
     * later is disposed at once.
     */
    val disposables = CompositeDisposable()

    /** The user's manager, for the requests made for the user. */
    fun userStream(): Single<UserManager> = Single.fromCallable { userManager }

    /**
     * withIoScheduler drops the value and keeps only success or error; the work is subscribed on
     * io, and callbacks stay on that thread unless observed elsewhere.
     */
    companion object {
        /** The completion of [request], made on the io scheduler. */
        @JvmStatic
        fun withIoScheduler(request: Single<*>): Completable = request.ignoreElement().subscribeOn(Schedulers.io())
    }
}
