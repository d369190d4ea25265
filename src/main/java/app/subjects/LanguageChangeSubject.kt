/*
 * Sends eligibility-dialog requests to the current subscribers, wrapping a null request as an
 * empty Optional because RxJava streams reject null items.
 */
package app.subjects

import com.norrivia.user.feature.money.dialog.eligibility.model.MoneyTransferEligibilityDialogArgsData
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Optional

/** The money-transfer eligibility dialogs asked for (empty: none), for the screen that shows them. */
class LanguageChangeSubject {

    /**
     * A PublishSubject does not replay, so a subscriber misses any request sent before it
     * subscribed.
     */
    val subject: PublishSubject<Optional<MoneyTransferEligibilityDialogArgsData>> = PublishSubject.create()

    fun onNext(value: MoneyTransferEligibilityDialogArgsData?) = subject.onNext(Optional.ofNullable(value))
}
