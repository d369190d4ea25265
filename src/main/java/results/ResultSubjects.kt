/*
 * Holds one app-wide PublishSubject; subscribers receive only results emitted after they
 * subscribe.
 */
package results

import io.reactivex.rxjava3.subjects.PublishSubject

object ResultSubjects {

    /** The outcomes of money transfers that finish outside their screen, for the screens that wait on them. */
    @JvmField
    val resultSubject: PublishSubject<Any> = PublishSubject.create()
}
