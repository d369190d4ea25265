/*
 * Maps backend JSON to spin objects: loadSession wraps the returned sessionId with this source,
 * and token sends that id and the user token for one game's token.
 */
package spin

import gametokens.GameTokenResult
import user.UserService

/** The spin games' sessions and tokens, from the backend. */
class SpinGameSource(private val userService: UserService) {

    fun loadSession() = userService.spinSession().map { SpinGameSession(it.get("sessionId").asString, this) }

    fun token(gameId: String, session: SpinGameSession, userToken: String?) =
        userService.gameToken(gameId, mapOf("sessionId" to session.sessionId, "userToken" to userToken)).map { GameTokenResult(it.get("token").asString) }
}
