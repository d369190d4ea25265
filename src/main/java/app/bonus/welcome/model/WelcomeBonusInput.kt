package app.bonus.welcome.model

import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState

/** What the welcome bonus screen is made of: the bonuses, the remote config and the screen's state. */
data class WelcomeBonusInput(val bonuses: List<*>, val config: config.RemoteConfig, val state: WelcomeBonusState)
