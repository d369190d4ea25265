package account

import accountconfig.UserFeatureAccountConfigProvider
import app.user.UserManager
import com.norrivia.user.data.model.UserRegistrationData
import com.norrivia.user.data.rest.model.RegisterResponseData
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import io.reactivex.rxjava3.core.Single
import user.UserService

/**
 * The app's user manager: the registration calls to the backend through [userService], and the configs that they
 * follow from [configProvider].
 */
class DefaultUserManager(val configProvider: UserFeatureAccountConfigProvider, val userService: UserService) : UserManager {

    fun validateRegistration(data: ValidateRegistrationData): Single<RegisterResponseData> =
        userService.validateRegistration(data)

    fun register(data: UserRegistrationData): Single<RegisterResponseData> = userService.register(data)
}
