/*
 * Holds the navigator and an optional identity. openProfile hands the signed-in user to
 * ActionHandler case 1, with this presenter as its target. ProfileNavigator is a fun interface, so
 * a lambda can serve as the navigator.
 */
package app.profile.presenter

import app.account.SelectedPaymentMethod
import app.account.UserIdentity
import app.handler.ActionHandler

/** The profile screen's presenter: the user's [identity] and the [navigator] that opens a user's profile. */
class ProfilePresenter(val navigator: ProfileNavigator, val identity: UserIdentity?) {

    /** Opens the profile of the user whose identity it holds, for the signed-in [user]. */
    fun openProfile(user: SelectedPaymentMethod) = ActionHandler(1, this).accept(user)

    /** Opens the profile of a user: their id, whether to edit it, and what to open it at. */
    fun interface ProfileNavigator {
        fun open(userId: String?, edit: Boolean, section: String?, source: String?)
    }
}
