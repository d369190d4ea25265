/*
 * Works both as a consumer of language codes and as an Observable of them, relaying through an
 * inner PublishSubject. Subscribers get only the codes accepted after they subscribe. Nothing is
 * replayed, and the stream never completes or fails, because nothing here signals either.
 */
package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The language codes as they are set: each code it takes ([accept]) goes to its subscribers.
 */
class LanguageChangeSubject : Observable<String>(), Consumer<String> {

    /**
     * Kept private, so only accept can push codes, and outside code cannot complete the stream or
     * fail it.
     */
    private val changes = PublishSubject.create<String>()

    override fun accept(code: String) = changes.onNext(code)

    /**
     * Each subscriber is attached directly to the inner subject, so all subscribers see the same
     * codes in the same order.
     */
    override fun subscribeActual(observer: Observer<in String>) = changes.subscribe(observer)
}
