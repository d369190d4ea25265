package com.norrivia.user.feature.money.browser

/** The session the browser's promotions are for: whether the user is signed in. */
data class UserSession(val isLoggedIn: Boolean)
