/*
 * When invoked, builds a footer's localized text as a SpannableString that spans can be added to.
 */
package bonusmapper

import android.text.SpannableString
import mapping.BaseTextMapper

/**
 * Footer texts of a history bonus, the compiled lambdas that capture the footer mapper; [id] picks one: 0
 * completed, 1 lost, 2 expired.
 */
class FooterDetailsSelector(val mapper: BaseTextMapper, val id: Int) : Function0<Any> {

    /**
     * Any id other than 0 or 1 gives the expired footer.
     */
    override fun invoke(): Any = SpannableString(
        mapper.localize(
            when (id) {
                0 -> "bonus.history_card.footer_completed"
                1 -> "bonus.history_card.footer_lost"
                else -> "bonus.history_card.footer_expired"
            }
        )
    )
}
