/*
 * When invoked, gives a history card's header date from the captured bonus.
 */
package bonusmapper

import bonusmodel.HistoryBonus

/**
 * Header dates of a history bonus, the compiled lambdas that capture the bonus, one per way it ended ([id] 0
 * completed, 1 lost, 2 expired); each is the day it ended.
 */
class HeaderDateSelector(val bonus: HistoryBonus, val id: Int) : Function0<Any> {

    /**
     * Passes the pattern and the bonus's end date to c_2.A. id is never read, so every outcome
     * gets the same date.
     */
    override fun invoke(): Any = androidx.camera.core.c_2.A("dd.MM.yyyy.", bonus.dateEnded)
}
