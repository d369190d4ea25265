/*
 * Holds two process-wide PublishSubjects shared by the exclusion screens: a value goes only to
 * current subscribers and is never replayed.
 */
package feature.responsiblegambling.exclusion

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What the user does on the exclusion's screens: [dialogActions] the period or reason picked (a TimeOutPeriodType
 * or a CancelReasonType), [confirmActions] the confirm dialog's confirmation.
 */
object ExclusionEvents {
    val dialogActions: PublishSubject<Any> = PublishSubject.create()

    val confirmActions: PublishSubject<Boolean> = PublishSubject.create()
}
