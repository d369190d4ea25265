/*
 * A process-wide PublishSubject: it keeps no value, so only subscribers present when a selection
 * is emitted receive it.
 */
package obnetia.events

import io.reactivex.rxjava3.subjects.PublishSubject
import obnetia.withdraw.WithdrawObnetiaSelection

object ObnetiaEvents {

    /** The shops chosen for a withdrawal, each with the key of the screen that asked. */
    val withdrawObnetiaSubject: PublishSubject<WithdrawObnetiaSelection> = PublishSubject.create()
}
