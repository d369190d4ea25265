/*
 * Holds one app-wide subject that carries the deposit-eligibility answers to whoever subscribes.
 */
package app.ui

import io.reactivex.rxjava3.subjects.PublishSubject

object EventBus {

    /** The user's answers to the deposit-eligibility screen: true when confirmed. */
    @JvmField
    val subject: PublishSubject<Boolean> = PublishSubject.create()
}
