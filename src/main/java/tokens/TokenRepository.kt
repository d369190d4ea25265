/*
 * refreshSession asks the user service directly, while refreshAfter hands the error and this
 * repository to a dispatcher and casts its result to Single<String>, which a caller can chain
 * after a failed request.
 */
package tokens

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import io.reactivex.rxjava3.core.Single
import user.UserService

/** The session's token: a refresh asks the backend for a new one. */
class TokenRepository(private val userService: UserService) {

    fun refreshSession(): Single<String> = userService.refreshSessionToken()

    /** A new token after [error] where a refresh can help (DepositEligibilityInteractor 15); other errors go on. */
    @Suppress("UNCHECKED_CAST")
    fun refreshAfter(error: Throwable): Single<String> = DepositEligibilityInteractor(15, this).apply(error) as Single<String>
}
