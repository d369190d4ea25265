/*
 * Builds the referral card result by handing the input to a DepositEligibilityInteractor of kind
 * 1, built over this interactor, and casting its output to ReferralCardResult; any other output
 * type throws ClassCastException. Texts go through the Mapper's Localizer, which forwards keys and
 * format arguments to LocalizationManager.
 */
package referralcard

import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import localization.LocalizationManager
import referral.ReferralCardInput
import referralui.ReferralCardResult

/** The refer-a-friend card's data and its texts' [mapper]. */
class ReferralCardInteractor(val mapper: Mapper) {

    /** The card of [input] and its dialog's args, through DepositEligibilityInteractor's default mapping. */
    fun card(input: ReferralCardInput) = DepositEligibilityInteractor(1, this).apply(input) as ReferralCardResult

    class Mapper(val localizer: Localizer)

    class Localizer(private val localization: LocalizationManager) {
        /**
         * The arguments are spread into localize as varargs. For example, text("k", 3) passes 3 as
         * the single format argument.
         */
        fun text(key: String, vararg args: Any?): CharSequence = localization.localize(key, *args)
    }
}
