package screenevents

/**
 * An event of a screen.
 */
interface ScreenEvent
