/*
 * One PublishSubject shared as the snackbar bus; subscribers get only events posted after
 * subscribing.
 */
package snackbar

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The app's snackbars: each one posted to [events] is for the screen shown to show.
 */
class SnackbarManager {
    @JvmField
    val events: PublishSubject<Any> = PublishSubject.create()
}
