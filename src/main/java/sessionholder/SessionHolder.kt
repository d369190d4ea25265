/*
 * userSession reads and writes the StateFlow's value, so setting it notifies collectors unless the
 * new session equals the current one.
 */
package sessionholder

import kotlinx.coroutines.flow.MutableStateFlow
import session.UserSession

/**
 * Keeps the user's session while the user is logged in; [session] gives it as it changes.
 */
class SessionHolder {

    val session = MutableStateFlow<UserSession?>(null)

    var userSession: UserSession?
        get() = session.value
        set(value) {
            session.value = value
        }
}
