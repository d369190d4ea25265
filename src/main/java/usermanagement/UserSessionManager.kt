/*
 * Builds the login pipeline as one Single. It loads the user with the login's token, passes that
 * user through a dispatcher step with the login's session, and publishes the result to the
 * repository subject. It then wraps the result in a session, runs the session-holder and manager
 * steps, and finally runs the promo-code step. Nothing runs until subscription, and a failed load
 * skips every later step. The repository gets the new user before the session is built and stored.
 */
package usermanagement

import app.callbacks.SwitchCallback
import app.user.flow.ActionDispatcher
import com.norrivia.user.data.model.UserData
import com.norrivia.user.data.rest.model.LoginResponse
import io.reactivex.rxjava3.core.Single
import promo.PromoCodeController
import session.UserSession
import sessionholder.SessionHolder

/**
 * Starts the user's sessions: the user's data of a login, merged with the backend's, is kept in [repository], the
 * session in [sessionHolder], the biometric store is set for the device's account, and the stored promo codes are
 * cleared (a link's coupon is for the registration only).
 */
class UserSessionManager(
    val biometricService: BiometricService,
    val accountProvider: AccountProvider,
    private val sessionHolder: SessionHolder,
    private val repository: UserRepository,
    private val promoCodes: PromoCodeController,
) {

    /**
     * The session of [login]: the login's user id and details with the balance, limits, bonuses, verification and
     * preferences that the backend has now.
     */
    fun startSession(login: LoginResponse): Single<UserSession> = repository.loadUser(login.token)
        .map { ActionDispatcher(10, it).apply(UserSession(login.token, login.user)) as UserData }
        .doOnSuccess(repository.userSubject::onNext)
        .map { ActionDispatcher(8, UserSession(login.token, it)).apply(it) as UserSession }
        .doOnSuccess { session ->
            ActionDispatcher(14, sessionHolder).accept(session)
            // Runs after the session-holder step in the same callback. A throw from either step
            // fails the Single and skips the promo-code step.
            ActionDispatcher(6, this).accept(session)
        }
        .doOnSuccess(SwitchCallback(8, promoCodes))
}
