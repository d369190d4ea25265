/*
 * Declares only two theme constants, with no system option, unlike ThemeChooserType.
 */
package com.norrivia.core.theme

enum class ThemeType {
    LIGHT,
    DARK
}
