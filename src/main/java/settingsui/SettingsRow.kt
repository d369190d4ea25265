package settingsui

import com.norrivia.menu.settings.navigation.SettingsScreenType

/** A settings menu's row: the screen it opens, its title and the value chosen there. */
data class SettingsRow(val type: SettingsScreenType, val title: CharSequence, val value: CharSequence?)
