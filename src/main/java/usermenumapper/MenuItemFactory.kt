/*
 * A function object that builds one user menu part each time it is invoked; kind fixes which part.
 */
package usermenumapper

import com.norrivia.user.navigation.UserScreenType
import profileimage.ProfileImage
import usermenu.MenuItem
import usermenu.UserMenuInput
import userinfo.UserUtils

/** A part of the user menu, by [kind]: 0 the user's image, 1 the transactions row, 2 the responsible play row. */
class MenuItemFactory(private val mapper: UserMenuMapper, private val input: UserMenuInput, private val kind: Int) : () -> Any? {
    /**
     * Any kind other than 0 and 1 gives the responsible play row.
     */
    override fun invoke(): Any? = when (kind) {
        // The initial is the display name's first character, or empty when the user has no name. A
        // username-only user gets the username's first letter.
        0 -> ProfileImage(input.user.imagePath, UserUtils.displayName(input.user).orEmpty().take(1), null)
        1 -> MenuItem(0, mapper.localized("navigation_label_transactions"), screenType = UserScreenType.TRANSACTIONS_MENU)
        else -> MenuItem(0, mapper.localized("navigation_label_responsible_play"), screenType = UserScreenType.RESPONSIBLE_PLAY)
    }
}
