package settingsitems

import com.norrivia.core.navigation.NavigationScreen

/** A row of the settings menu, which opens [screen]. */
data class SettingsItemUiState(val screen: NavigationScreen, val title: CharSequence)
