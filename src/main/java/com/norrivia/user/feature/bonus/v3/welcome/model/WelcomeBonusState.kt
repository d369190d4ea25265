/*
 * The welcome bonus screen's state, which is only a loading flag that is off by default.
 */
package com.norrivia.user.feature.bonus.v3.welcome.model

data class WelcomeBonusState(val isLoading: Boolean = false)
