package app.bonus.welcome.model

/** The welcome bonus screen: its header, its rows and its footer. */
data class WelcomeBonusUiState(val header: WelcomeBonusHeader, val items: List<CharSequence>, val footer: CharSequence?)
