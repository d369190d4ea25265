/*
 * Bundles the user, the menu switches and the two counters into one immutable input for building
 * the menu.
 */
package usermenu

import usermodel.User

/** What the user menu is made of: the [user], the menu's [config] and the unread [counts]. */
data class UserMenuInput(val user: User, val config: Config, val counts: Counts) {
    data class Config(val featureEnabled: Boolean, val extraItemsEnabled: Boolean)

    data class Counts(val inboxCount: Int, val notificationCount: Int)
}
