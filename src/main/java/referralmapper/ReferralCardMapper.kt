/*
 * Decides the card's type, where only PAID for a user who does not qualify changes, becoming FREE.
 * PAID for a user who qualifies stays PAID, and every other type is returned unchanged whatever
 * the eligibility.
 */
package referralmapper

import com.norrivia.user.feature.oldraf.model.ReferAFriendGlobalType

object ReferralCardMapper {

    /** The card's type: the programme's, except that a user who does not qualify gets the free one. */
    @JvmStatic
    fun resolveType(globalType: ReferAFriendGlobalType, isEligible: Boolean): ReferAFriendGlobalType =
        if (globalType == ReferAFriendGlobalType.PAID && !isEligible) ReferAFriendGlobalType.FREE else globalType
}
