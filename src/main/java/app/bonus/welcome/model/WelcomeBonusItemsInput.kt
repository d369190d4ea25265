package app.bonus.welcome.model

import com.norrivia.user.feature.bonus.v3.welcome.model.WelcomeBonusState

/** What the welcome bonus items are made of. */
data class WelcomeBonusItemsInput(val bonuses: List<*>, val config: config.RemoteConfig, val state: WelcomeBonusState)
