/*
 * Listens to the user's SSE stream from the moment the handler is built, turning each event into a
 * Completable.
 */
package usermanagement

import app.user.flow.ActionDispatcher
import bonusdata.BonusRepository
import io.reactivex.rxjava3.core.Completable
import logging.Logger
import sse.UserSseEvent
import sse.UserSseManager

/**
 * Handles the events of the user's SSE stream, each that [sse] reads: a bonus update loads the user's bonuses again,
 * any other event patches the user's data in [repository].
 */
class UserSseHandler(val repository: UserRepository, private val bonusRepository: BonusRepository, sse: UserSseManager) {

    /**
     * concatMapCompletable handles events one at a time in arrival order, so a slow update delays
     * the next. An error from any handle ends the whole subscription and is only logged.
     */
    init {
        sse.events.concatMapCompletable(::handle).subscribe({}, Logger.instance::logThrowable)
    }

    /**
     * ActionDispatcher picks the work, and its result must be a Completable or the cast throws.
     */
    fun handle(event: UserSseEvent): Completable = ActionDispatcher(7, this).apply(event) as Completable

    companion object {
        /** Loads the user's bonuses again, in the background; a failure is logged. */
        @JvmStatic
        fun refreshBonuses(handler: UserSseHandler) {
            // The refresh is subscribed here and not returned, so the caller's completion does not
            // wait for it.
            handler.bonusRepository.refresh().subscribe({}, Logger.instance::logThrowable)
        }
    }
}
