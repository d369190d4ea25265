package eligibility

import app.user.flow.ActionDispatcher
import bonusdata.Bonus
import bonusdata.BonusRepository
import io.reactivex.rxjava3.core.Single

/**
 * Loads the welcome bonuses that the user can take, from [bonusRepository].
 */
class WelcomeBonusLoader(val bonusRepository: BonusRepository) {

    /** The welcome bonuses in [locale] for a user who may take them ([eligible]), else the error "No welcome bonuses". */
    @Suppress("UNCHECKED_CAST")
    fun load(eligible: Boolean, locale: String): Single<List<Bonus>> = ActionDispatcher(19, this).apply(eligible to locale) as Single<List<Bonus>>
}
