package callbacks

import com.norrivia.user.data.rest.model.RegisterResponseData
import common.BaseRegistrationPresenter
import io.reactivex.rxjava3.functions.Consumer

/**
 * A presenter's side effect on a call's result, by [kind]: 5 tracks the registration of a new account.
 */
class PresenterCallback(val kind: Int, val presenter: Any) : Consumer<Any> {

    override fun accept(value: Any) {
        (presenter as BaseRegistrationPresenter).registrationTracker.trackRegistrationSuccess(value as RegisterResponseData)
    }
}
