/*
 * The error consumer of a registration call. Each error goes to a fresh PresenterErrorConsumer
 * built with 6 and the presenter, so the handling itself lives there.
 */
package handlers

import common.BaseRegistrationPresenter
import errors.PresenterErrorConsumer
import io.reactivex.rxjava3.functions.Consumer
import screen.RegistrationStateData

/**
 * A failed registration ([kind] 1): the user sees the error's notice and stays on the form.
 */
class RegistrationErrorHandler(
    val presenter: BaseRegistrationPresenter,
    val kind: Int,
    val registrationData: RegistrationStateData,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) = PresenterErrorConsumer(6, presenter).accept(error)
}
