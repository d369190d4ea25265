package navigator

/** A screen that opens other screens through its activity's navigator (navigation.navigateTo). */
interface ScreenNavigator
