package settings

import com.norrivia.menu.settings.navigation.SettingsScreenType

/** The rows that the settings menu offers, in order. */
data class SettingsConfig(val rows: List<SettingsScreenType>)
