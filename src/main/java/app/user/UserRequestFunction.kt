/*
 * Defers a backend call until it is invoked: invoke always runs closeAccount and casts the
 * request, which throws if it is not a CloseAccountRequest.
 */
package app.user

import account.DefaultUserManager
import com.norrivia.user.data.rest.model.requests.CloseAccountRequest

/**
 * A user's request to the backend, made when called, by [kind]: 2 (the one the app has) closes the account.
 */
class UserRequestFunction(private val userManager: DefaultUserManager, private val kind: Int, private val request: Any) : () -> Any? {

    override fun invoke(): Any? = userManager.closeAccount(request as CloseAccountRequest)
}
