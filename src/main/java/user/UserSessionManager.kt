/*
 * Passes calls through to UserService: refresh is refreshSession and limits is the limits GET,
 * each sent only when subscribed.
 */
package user

import com.norrivia.user.data.rest.model.ApiLimits
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/** The user's session on the backend: its refresh and what is loaded for it. */
class UserSessionManager(private val userService: UserService) {

    fun refresh(): Completable = userService.refreshSession()

    fun limits(): Single<ApiLimits> = userService.limits()
}
