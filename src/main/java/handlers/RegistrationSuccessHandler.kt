/*
 * The success consumer of a registration call, built with the presenter, the form's data, and the
 * input and registration states. On each response it applies one state change through the
 * presenter's state subject.
 */
package handlers

import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.feature.registration.common.models.RegistrationInputState
import com.norrivia.user.feature.registration.common.models.RegistrationState
import common.BaseRegistrationPresenter
import io.reactivex.rxjava3.functions.Consumer
import screen.RegistrationStateData
import statechanges.StateChange

/**
 * Shows the success step once the account is created; the form's data at the tap are kept with it.
 */
class RegistrationSuccessHandler(
    val presenter: BaseRegistrationPresenter,
    val registrationData: RegistrationStateData,
    val inputState: RegistrationInputState,
    val state: RegistrationState,
) : Consumer<RegisterResponseData> {

    override fun accept(response: RegisterResponseData) {
        // The subject's update takes the change object; what a StateChange of 13 does to the state
        // is decided by StateChange, not here.
        presenter.stateSubject.update(StateChange(13))
    }
}
