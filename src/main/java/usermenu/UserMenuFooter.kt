package usermenu

/** The user menu's footer of a signed-in user: the log-out button's text. */
data class UserMenuFooter(val logoutText: CharSequence)
