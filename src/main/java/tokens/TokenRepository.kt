package tokens

import io.reactivex.rxjava3.core.Single
import user.UserService

/** The session's token: a refresh asks the backend for a new one. */
class TokenRepository(private val userService: UserService) {

    fun refreshSession(): Single<String> = userService.refreshSessionToken()
}
