package rgmenu

/** The responsible gambling menu's screen, which opens the limit lists and exclusion screens. */
interface ResponsibleGamblingMenuNavigator
