/*
 * Wraps the user service's deposit call.
 */
package depositrepo

import com.norrivia.user.data.model.DepositResponseData
import io.reactivex.rxjava3.core.Single
import user.UserService

/** The user's deposits on the backend; [lastResponse] is the answer to the last one. */
class DepositRepositoryImpl(private val userService: UserService) {

    var lastResponse: DepositResponseData? = null

    /**
     * The flag becomes the method string: deposit(10.0, true, null) calls
     * userService.deposit(10.0, "paysafe", null), and false sends "online"; requestType passes
     * through unchanged.
     */
    fun deposit(amount: Double, paysafe: Boolean, requestType: Int?): Single<DepositResponseData> =
        userService.deposit(amount, if (paysafe) "paysafe" else "online", requestType)
}
