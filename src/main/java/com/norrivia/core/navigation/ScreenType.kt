/*
 * Navigation destinations that report through a property whether they open as dialogs.
 */
package com.norrivia.core.navigation

/**
 * A destination for the navigator.
 */
interface ScreenType {
    val isDialog: Boolean
}
