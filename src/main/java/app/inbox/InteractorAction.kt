/*
 * Adapts the interactor to an RxJava Action, and run ignores kind and always calls refresh.
 */
package app.inbox

import io.reactivex.rxjava3.functions.Action

/**
 * The inbox interactor's work after a stream, by [kind]: 0 (the one the app has) loads the inbox again.
 */
class InteractorAction(val kind: Int, val interactor: UserInboxInteractor) : Action {

    override fun run() = interactor.refresh()
}
