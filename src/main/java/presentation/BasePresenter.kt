package presentation

import uievents.UiEvent

/**
 * A screen's presenter: it handles the actions and events of its screen; one it does not handle it leaves.
 */
abstract class BasePresenter {

    open fun onAction(action: Any) {}

    open fun onEvent(event: UiEvent, args: Any?) {}
}
