/*
 * Each refresh starts its own background load of the repository and keeps the subscription in one
 * shared disposable set. Calls can overlap, so two quick refreshes run two loads.
 */
package app.inbox

import app.inbox.data.InboxRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import schedulers.AppSchedulers

/**
 * The user's inbox: [refresh] loads it again in the background; its work is held in [disposables], which outlive
 * any one screen.
 */
class UserInboxInteractor(val repository: InboxRepository) {

    val disposables = CompositeDisposable()

    fun getSchedulers(): AppSchedulers = AppSchedulers

    fun refresh() {
        // Success needs no handling because the repository pushes the page itself, and failures go
        // to Logger.error instead of RxJava's global error handler.
        disposables.add(
            Completable.fromAction(repository::load).subscribeOn(AppSchedulers.background).subscribe({}, Logger::error)
        )
    }
}
