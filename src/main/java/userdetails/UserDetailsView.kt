/*
 * Fills the phone screen once its binding is ready. It reads the latest user from the repository
 * in the controller's scope, splits the phone into prefix and number, and renders that once.
 */
package userdetails

import app.dispatch.DispatchHolder
import config.PlatformConfig
import controller.BaseMviController
import databinding.UserDetailsBinding
import userdetailsstate.UserDetailsUiState
import usermanagement.UserRepository

/**
 * The user's phone number, for changing it: the signed-in user's number split after its country prefix, with the
 * market's flag.
 */
class UserDetailsView : BaseMviController<UserDetailsBinding, UserDetailsUiState>(UserDetailsBinding::create) {

    override fun UserDetailsBinding.onViewBound() {
        // Reads the subject's current value, which is null before any user has been published, so
        // the state then has no phone.
        val phone = currentScope().scope.get<UserRepository>().userSubject.value?.details()?.phone
        // The digit group is greedy, so "+12 345678" and "+12345678" both match. The first gives
        // prefix +12 with 345678. The second gives prefix +123 with 45678.
        val parts = phone?.let { Regex("""(\+\d{1,3})\s*(.+)""").matchEntire(it) }
        // The configured country code is used as the flag only when the phone matched the prefix
        // pattern.
        val flag = parts?.let { currentScope().scope.get<PlatformConfig>().countryCode }
        // An unmatched phone is shown whole, with no prefix and no flag.
        renderState(UserDetailsUiState(flag, parts?.groupValues?.get(2) ?: phone, parts?.groupValues?.get(1)))
    }

    override fun UserDetailsBinding.render(uiState: UserDetailsUiState) = DispatchHolder(28, this@UserDetailsView).accept(uiState)
}
