/*
 * Keeps the config's order and drops the theme row unless appearance is on; every row gets a
 * localized title, and the theme and language rows also get a value.
 */
package settingsui

import com.norrivia.menu.settings.navigation.SettingsScreenType
import localization.LocalizationManager

/** The settings menu's rows: the theme's only with the appearance, showing the chosen theme; the language's its code. */
class SettingsStateMapper(private val texts: LocalizationManager) {

    /**
     * Rows THEME_CHOOSER and LANGUAGE with appearance false give one row, LANGUAGE, whose value is
     * the language code.
     */
    fun map(input: SettingsUiInput): List<SettingsRow> = input.config.rows
        .filter { it != SettingsScreenType.THEME_CHOOSER || input.appearance }
        .map { type ->
            val value = when (type) {
                // The theme's value is localized from "label_theme_" plus its lowercased name,
                // while the language's code is shown as it is.
                SettingsScreenType.THEME_CHOOSER -> texts.localize("label_theme_" + input.theme.name.lowercase())
                SettingsScreenType.LANGUAGE -> input.language.code
                else -> null
            }
            SettingsRow(type, texts.localize("label_settings_" + type.name.lowercase()), value)
        }
}
