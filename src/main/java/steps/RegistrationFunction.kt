/*
 * An Rx Function from RegistrationConfig to a Single, so registration can be chained after the
 * config loads; its result is the user manager's register call for the request given at
 * construction.
 */
package steps

import account.DefaultUserManager
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.RegisterResponseData
import config.RegistrationConfig
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The registration call of [request] ([kind] 2), once the registration config lets it go on.
 */
class RegistrationFunction(val userManager: DefaultUserManager, val kind: Int, val request: UserRegistrationData) :
    Function<RegistrationConfig, SingleSource<RegisterResponseData>> {

    override fun apply(config: RegistrationConfig): SingleSource<RegisterResponseData> = userManager.register(request)
}
