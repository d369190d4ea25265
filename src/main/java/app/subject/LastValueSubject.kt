/*
 * Acts as an Observer upstream and an Observable downstream. Events go straight to live
 * subscribers, and when there are none the latest value or error is held for the next subscriber
 * to drain. Subscribers sit in an immutable list swapped inside an AtomicReference. onComplete and
 * onSubscribe are ignored.
 */
package app.subject

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class LastValueSubject : Observable<Any>(), Observer<Any> {
    val observers: AtomicReference<List<LastValueDisposable>> = AtomicReference(emptyList())

    var value: Any? = null
    /**
     * After any call at most one of value and error is non-null, since onNext clears error and
     * onError clears value.
     */
    var error: Throwable? = null

    /**
     * With no live subscriber, a new value replaces the buffered one, so only the latest is kept.
     */
    override fun onNext(value: Any) {
        error = null
        val currentObservers = activeObservers()
        if (currentObservers.isNotEmpty()) {
            this.value = null
            currentObservers.forEach { it.downstream.onNext(value) }
        } else {
            this.value = value
        }
    }

    override fun onError(e: Throwable) {
        this.value = null
        val currentObservers = activeObservers()
        if (currentObservers.isNotEmpty()) {
            this.error = null
            currentObservers.forEach { it.downstream.onError(e) }
        } else {
            this.error = e
        }
    }

    override fun onComplete() {}

    override fun onSubscribe(disposable: Disposable) {}

    override fun subscribeActual(downstream: Observer<Any>) {
        val container = LastValueDisposable(downstream, this)
        downstream.onSubscribe(container)
        // A buffered error takes priority over a value. A subscriber that receives a value is then
        // added to observers like any other, so it gets later events too.
        val value = value
        if (value != null || error != null) {
            val error = error
            // A subscriber given the buffered error is not registered, so it receives nothing
            // later.
            if (error != null) {
                downstream.onError(error)
                this.value = null
                this.error = null
            } else {
                downstream.onNext(value!!)
                this.value = null
                this.error = null
                this.observers.set(Collections.synchronizedList(observers.get()) + container)
            }
        } else {
            val observers = Collections.synchronizedList(observers.get())
            this.observers.set(observers + container)
        }
    }

    /**
     * Disposed entries stay in the list and are skipped only here.
     */
    fun activeObservers(): ArrayList<LastValueDisposable> =
        Collections.synchronizedList(observers.get())
            .filter { !it.isDisposed }
            .toCollection(ArrayList())
}
