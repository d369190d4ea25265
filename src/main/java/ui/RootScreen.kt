package ui

/** A screen at the root of the navigation, over which a start or deep link may open its screen. */
interface RootScreen
