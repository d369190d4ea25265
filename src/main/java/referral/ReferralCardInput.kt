/*
 * Groups the card's inputs. Config is a data class compared by value, while User and Details are
 * plain classes compared by identity; they expose their fields through getter functions rather
 * than properties.
 */
package referral

import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType
import java.text.NumberFormat

/** What the refer-a-friend card is made of: the market's programme, the user, whether they qualify and where from. */
data class ReferralCardInput(val config: Config, val user: User, val isEligible: Boolean, val sourceType: String?) {

    /**
     * Every field except globalType may be null. ReferralCardMapper.resolveType may swap
     * globalType for FREE when the user does not qualify.
     */
    data class Config(val globalType: ReferAFriendGlobalType, val countryType: String?, val numberFormat: NumberFormat?, val code: String?)

    class User(private val userId: String?, private val details: Details?) {
        /**
         * A null user id marks a guest, whatever the details hold.
         */
        fun isGuest(): Boolean = userId == null
        fun userId(): String? = userId
        fun details(): Details? = details
    }

    class Details(private val displayName: String?) {
        fun displayName(): String? = displayName
    }
}
