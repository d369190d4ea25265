/*
 * Fetches the welcome bonuses for a locale and drops any whose id the user already holds. As an
 * RxJava Function, it can be chained after the held bonuses.
 */
package bonusdata

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The welcome bonuses of [repository] on offer in [locale] that the user does not hold yet ([kind] 1), from the
 * user's bonuses.
 */
class LocaleBonusFunction(private val repository: BonusRepository, private val locale: String, val kind: Int) :
    Function<List<Bonus>, SingleSource<List<Bonus>>> {

    /**
     * Matching is by id only: held [a] and offers [a, b] give [b]. kind is never read.
     */
    override fun apply(held: List<Bonus>): SingleSource<List<Bonus>> =
        repository.welcomeBonuses(locale).map { offers -> offers.filter { offer -> held.none { it.id == offer.id } } }
}
