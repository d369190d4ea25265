/*
 * Each session value becomes a UserState: null gives UserState(false), any session
 * UserState(true), and a repeated state is emitted again because map drops no duplicates.
 */
package deposit

import config.UserDataConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import sessionholder.SessionHolder

/**
 * The user data config: the user's login state as it changes, logged in while [sessionHolder] keeps a session.
 */
class DepositConfig(sessionHolder: SessionHolder) : UserDataConfigProvider {

    val userStateFlow: Flow<UserState> = sessionHolder.session.map { UserState(it != null) }
}
