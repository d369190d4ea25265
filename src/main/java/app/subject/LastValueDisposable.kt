/*
 * Marks whether one subscriber has cancelled; dispose only sets a flag and detaches nothing.
 */
package app.subject

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One subscription to [parent]: events go to [downstream] until it is disposed.
 */
class LastValueDisposable(val downstream: Observer<Any>, val parent: LastValueSubject) : Disposable {

    /**
     * Atomic, so a dispose on one thread is seen by threads that emit; repeated dispose calls just
     * set true again.
     */
    private val disposed = AtomicBoolean()

    override fun dispose() {
        disposed.set(true)
    }

    override fun isDisposed(): Boolean = disposed.get()
}
