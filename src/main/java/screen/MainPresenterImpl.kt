/*
 * Its companion holds one app-wide BehaviorSubject that starts with an empty list, so a new
 * subscriber gets the current screens at once.
 */
package screen

import io.reactivex.rxjava3.subjects.BehaviorSubject
import mainscreen.MainPresenter

class MainPresenterImpl : MainPresenter {

    companion object {
        /**
         * The screens open on the main activity's master stack, the newest first.
         */
        val screensSubject: BehaviorSubject<List<Any>> = BehaviorSubject.createDefault(emptyList())
    }
}
