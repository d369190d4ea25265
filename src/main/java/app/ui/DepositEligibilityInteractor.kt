/*
 * Decides deposit eligibility from the account config: a null list and an empty list of methods
 * both mean not eligible.
 */
package app.ui

import accountconfig.UserFeatureAccountConfig

/** Whether the user may deposit: the market must offer a way to. */
class DepositEligibilityInteractor {

    fun isEligible(config: UserFeatureAccountConfig): Boolean = !config.depositMethods.isNullOrEmpty()
}
