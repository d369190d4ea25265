package settingsui

import com.norrivia.core.language.LanguageType
import com.norrivia.core.theme.ThemeChooserType
import settings.SettingsConfig

/** What the settings menu's rows are made of: the offered rows, the chosen theme and language, and the appearance. */
data class SettingsUiInput(val config: SettingsConfig, val theme: ThemeChooserType, val language: LanguageType, val appearance: Boolean)
