/*
 * An RxJava step that runs the password-reset call for any value it gets, then passes that same
 * value on.
 */
package userdata

import account.DefaultUserManager
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** A request made for the user, by [kind]: 2 asks the backend to send the password-reset e-mail to [email]. */
class UserRequestMapper(private val interactor: UserInteractor, private val email: String, private val kind: Int) : Function<Any, SingleSource<Any>> {
    /**
     * The interactor's user manager must be a DefaultUserManager. A failed reset fails the
     * resulting Single instead of emitting the value.
     */
    override fun apply(user: Any): SingleSource<Any> = (interactor.userManager as DefaultUserManager).resetPassword(email).toSingleDefault(user)
}
