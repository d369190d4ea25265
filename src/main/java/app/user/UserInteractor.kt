package app.user

import io.reactivex.rxjava3.disposables.CompositeDisposable

/** The user's work that outlives a screen: the subscriptions it runs for the [userManager]. */
class UserInteractor(val userManager: UserManager) {
    val disposables = CompositeDisposable()
}
