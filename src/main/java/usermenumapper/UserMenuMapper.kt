/*
 * Produces the user menu's state and gives the menu builders localized texts.
 */
package usermenumapper

import app.dispatch2.DispatchAdapter
import localization.LocalizationManager
import usermenu.UserMenuFooter
import usermenu.UserMenuInput
import usermenu.UserMenuUiState

/** The user menu's state: its rows, the user's name and image, and a signed-in user's footer. */
class UserMenuMapper(private val localization: LocalizationManager) {

    /**
     * DispatchAdapter does the building, and its result must be a UserMenuUiState or the cast
     * throws.
     */
    fun map(input: UserMenuInput): UserMenuUiState = DispatchAdapter(1, this).apply(input) as UserMenuUiState

    fun localized(key: String): CharSequence = localization.localize(key)

    /**
     * A new footer is built on each call, so its text follows the current localization.
     */
    fun footer() = UserMenuFooter(localized("account.logout"))
}
