/*
 * Holds the chosen theme in memory only; each new instance starts at SYSTEM.
 */
package theme

import com.norrivia.core.theme.ThemeChooserType

/** The app's theme: the one chosen, the system's until one is. */
class ThemeManager {

    var themeType = ThemeChooserType.SYSTEM

    fun getSelectedThemeType(): ThemeChooserType = themeType
}
