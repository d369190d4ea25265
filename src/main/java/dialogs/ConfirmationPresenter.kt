/*
 * A button pick goes only to subscribers already present, since a PublishSubject replays nothing.
 */
package dialogs

import io.reactivex.rxjava3.subjects.PublishSubject

/** The presenter of a confirmation dialog: the button the user picked goes to [actions]. */
class ConfirmationPresenter {
    val actions: PublishSubject<ConfirmationAction> = PublishSubject.create()

    fun onAction(action: ConfirmationAction) = actions.onNext(action)
}
