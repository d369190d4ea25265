/*
 * Anything that receives a screen's events one at a time.
 */
package events

import eventmodel.PresenterEvent

interface EventPresenter {
    fun onEvent(event: PresenterEvent)
}
