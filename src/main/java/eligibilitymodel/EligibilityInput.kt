package eligibilitymodel

import account.AccountConfig

/** What the eligibility screen's state is made of: the screen's arguments and the account config. */
data class EligibilityInput(val argsData: Any?, val accountConfig: AccountConfig)
