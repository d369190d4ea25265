/*
 * Keeps the attached screen and the subscriptions made for it. attach stores the screen and
 * renders each state on the main thread. detach ends those subscriptions and forgets the screen.
 */
package presentation

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File

/**
 * A screen's view model: the states the screen shows, the subscriptions it makes while a screen is attached, and
 * that screen.
 */
abstract class BaseViewModel {

    val disposables = CompositeDisposable()

    private var attachedView: Any? = null

    /** The attached screen, null while none is. */
    fun view(): Any? = attachedView

    /** The screen's states, in order. */
    abstract fun uiStates(): Observable<out Any>

    /** Attaches [view], which gets each state through [render] on the main thread until it is detached. */
    fun attach(view: Any, render: (Any) -> Unit) {
        attachedView = view
        // Each attach adds its own subscription, so every attach needs a detach before the next
        // one, or states render twice.
        disposables.add(uiStates().observeOn(AndroidSchedulers.mainThread()).subscribe(render))
    }

    fun detach() {
        // Unlike dispose, clear leaves the container able to take the next attach's subscription.
        disposables.clear()
        attachedView = null
    }

    /** A photo that the screen's camera took. */
    open fun onPhotoCaptured(photo: File) {}
}
