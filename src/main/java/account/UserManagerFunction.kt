/*
 * Gates a registration on its config as one step of an Rx chain. An enabled config is passed on
 * unchanged as a one-item Single; a disabled one fails the Single, so the later steps never run.
 */
package account

import com.norrivia.user.data.rest.model.ErrorBody
import config.RegistrationConfig
import exceptions.ApiErrorException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A step of the user manager's calls, by [kind]: 3 lets a registration go on only while the registration config
 * takes new accounts, and fails with the "registration_disabled" error otherwise.
 */
class UserManagerFunction(val userManager: DefaultUserManager, val kind: Int) :
    Function<RegistrationConfig, SingleSource<RegistrationConfig>> {

    override fun apply(config: RegistrationConfig): SingleSource<RegistrationConfig> =
        if (config.registrationEnabled) {
            Single.just(config)
        } else {
            // The failure carries an error body with that code and no further entries.
            Single.error(ApiErrorException(ErrorBody("registration_disabled", emptyList())))
        }
}
