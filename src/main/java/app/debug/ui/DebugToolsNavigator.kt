package app.debug.ui

import app.debug.DebugToolsScreen

/**
 * The navigator of the debug tools screen.
 */
class DebugToolsNavigator(val screen: DebugToolsScreen)
