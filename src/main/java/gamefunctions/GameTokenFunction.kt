/*
 * An RxJava function that, for a session, asks the session's source for a token for gameId and
 * userToken, then wraps the token result in a GameTokenOutcome.
 */
package gamefunctions

import gametokens.GameTokenOutcome
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import spin.SpinGameSession

/** The token of [gameId] for [userToken] in a session; [mask] is the compiled call's default-argument mask. */
class GameTokenFunction(val gameId: String, val mask: Int, val userToken: String?) : Function<SpinGameSession, Single<GameTokenOutcome>> {
    override fun apply(session: SpinGameSession) = session.source.token(gameId, session, userToken).map(::GameTokenOutcome)
}
