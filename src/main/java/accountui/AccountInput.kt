/*
 * The raw input for the account screen; bonuses are numbers here, while the UI state holds them as
 * text.
 */
package accountui

import config.AccountConfig
import usermodel.User

/**
 * What the account screen shows: the user, the market's config, the user's bonuses, whether the refer-a-friend
 * banner shows, and the user's referral code and link.
 */
data class AccountInput(
    val user: User,
    val config: AccountConfig,
    val bonuses: Bonuses,
    val rafBannerVisible: Boolean,
    val referralData: ReferralData,
) {
    data class Bonuses(val freeSpins: Double, val bonusBalance: Double)

    /**
     * The code and the link may each be null.
     */
    data class ReferralData(val code: String?, val link: String?)
}
