/*
 * Navigation destinations that report through a function call whether they open as dialogs.
 */
package com.norrivia.core.navigation

/**
 * A destination for the navigator, for the screen types that say isDialog as a function.
 */
interface NavigationScreen {
    fun isDialog(): Boolean
}
