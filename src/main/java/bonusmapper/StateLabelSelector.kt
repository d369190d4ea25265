/*
 * When invoked, builds a history card's state label as an immutable SpannedString.
 */
package bonusmapper

import android.text.SpannedString
import bonus.history.BonusCardMapper

/**
 * State labels of a history bonus, the compiled lambdas that capture the label mapper; [id] picks one: 0 lost,
 * 1 expired.
 */
class StateLabelSelector(val mapper: BonusCardMapper, val id: Int) : Function0<Any> {

    /**
     * Only id 0 gives the lost label; every other id gives expired.
     */
    override fun invoke(): Any =
        SpannedString(mapper.text(if (id == 0) "bonus.history_card.label_lost" else "bonus.history_card.label_expired"))
}
