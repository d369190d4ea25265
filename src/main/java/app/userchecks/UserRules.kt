/*
 * Stateless checks on a user and the market's account config; @JvmStatic lets Java call them as
 * static methods.
 */
package app.userchecks

import accountconfig.UserFeatureAccountConfig
import app.account.SelectedPaymentMethod
import app.kyc.model.KycOverviewInput

object UserRules {

    /** The user's balance, 0 for a guest. */
    @JvmStatic
    fun balance(user: SelectedPaymentMethod): Double = user.balance ?: 0.0

    /** Whether the user verifies with an ID card: the market asks for one and the user has one. */
    @JvmStatic
    fun usesIdCard(user: KycOverviewInput.KycUser, config: KycOverviewInput.KycConfig): Boolean =
        config.idCardAccepted && user.details?.usesIdCard == true

    /** Whether the signed-in user must pass the market's identity check: the market runs one. */
    @JvmStatic
    fun isKycRequired(user: SelectedPaymentMethod, config: UserFeatureAccountConfig): Boolean = !user.isAnonymous && config.kycFlowName != null

    /**
     * True only when the user's details exist and their kycCompleted flag is true; null details or
     * a null flag count as not completed.
     */
    @JvmStatic
    fun isKycCompleted(user: SelectedPaymentMethod, config: UserFeatureAccountConfig): Boolean = user.details?.kycCompleted == true
}
