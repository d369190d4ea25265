/*
 * Declares three theme choices, where SYSTEM sits beside explicit LIGHT and DARK.
 */
package com.norrivia.core.theme

enum class ThemeChooserType {
    LIGHT,
    DARK,
    SYSTEM
}
