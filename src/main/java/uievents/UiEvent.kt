package uievents

/**
 * An event of the UI.
 */
interface UiEvent
