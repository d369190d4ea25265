/*
 * Loads the user from the backend and keeps the latest copy for the app to observe.
 */
package usermanagement

import com.norrivia.user.data.model.UserData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The user's data: the latest in [userSubject], loaded from the backend with [api].
 */
class UserRepository(private val api: UserApi) {

    /**
     * Starts with no value and replays only the newest one. loadUser never feeds it, so callers
     * must push into it.
     */
    val userSubject: BehaviorSubject<UserData> = BehaviorSubject.create()

    /** The user of the session [token], as the backend has it. */
    fun loadUser(token: String): Single<UserData> = api.get("user", UserData::class.java, token)
}
