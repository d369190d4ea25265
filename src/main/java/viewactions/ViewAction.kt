package viewactions

/**
 * An action of the user on a screen's view.
 */
interface ViewAction
