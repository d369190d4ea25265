/*
 * Each navigate call builds a new ActionDispatcher with code 0 over the screen and hands it the
 * target.
 */
package app.debug.ui

import app.debug.ActionDispatcher
import app.debug.DebugToolsScreen
import ui.NavigationTarget

/**
 * The navigator of the debug tools screen: it opens a debug target's screen above it.
 */
class DebugToolsNavigator(val screen: DebugToolsScreen) {
    fun navigate(target: NavigationTarget) = ActionDispatcher(0, screen).accept(target)
}
