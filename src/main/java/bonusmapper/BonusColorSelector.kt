/*
 * When invoked, gives the theme colour attribute for a history card's state tag.
 */
package bonusmapper

import com.norrivia.user.feature_bonus.R

/**
 * Colours of a history bonus card as theme attributes, the compiled lambdas; [id] picks one. The footer's are
 * 1 completed, 2 lost and 3 expired, the header's 4, 5 and 6.
 */
class BonusColorSelector(val id: Int) : Function0<Any> {

    /**
     * Footer and header ids of the same outcome share a colour. Id 0, or any id above 5, gives the
     * expired colour.
     */
    override fun invoke(): Any = when (id) {
        1, 4 -> R.attr.colorTagCompleted
        2, 5 -> R.attr.colorTagLost
        else -> R.attr.colorTagExpired
    }
}
