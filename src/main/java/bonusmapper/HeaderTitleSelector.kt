/*
 * When invoked, gives a history card's header tag as localized text.
 */
package bonusmapper

import mapping.BaseTextMapper

/**
 * Header tags of a history bonus, the compiled lambdas that capture the header mapper; [id] picks one: 0
 * completed, 1 lost, 2 expired.
 */
class HeaderTitleSelector(val mapper: BaseTextMapper, val id: Int) : Function0<Any> {

    /**
     * Any id other than 0 or 1 gives the expired tag.
     */
    override fun invoke(): Any = mapper.localize(
        when (id) {
            0 -> "bonus.history_card.state_completed"
            1 -> "bonus.history_card.state_lost"
            else -> "bonus.history_card.state_expired"
        }
    )
}
