/*
 * Builds one toggle per switch, in the map's iteration order, titled by localizing label_settings_
 * plus the switch name, so a switch named sound reads label_settings_sound.
 */
package generalsettings

import app.widget.state.ToggleUiState
import general.GeneralSettingsInput
import localization.LocalizationManager

/** The general settings' toggles, one per switch, titled by its name. */
class GeneralSettingsStateMapper(private val texts: LocalizationManager) {

    fun map(input: GeneralSettingsInput): List<ToggleUiState> =
        input.switches.map { (name, on) -> ToggleUiState(texts.localize("label_settings_$name"), on, null) }
}
