package ui

/** A screen to open, by its screen type. */
class NavigationTarget(val screen: Any)
