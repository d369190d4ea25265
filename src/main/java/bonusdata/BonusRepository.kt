/*
 * Keeps the user's bonuses in a BehaviorSubject that refresh fills from the user API. Welcome
 * bonuses are fetched anew for a locale on each call. observeState reads only the latest value, so
 * it gives an empty list until a refresh has succeeded.
 */
package bonusdata

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import usermanagement.UserApi

/**
 * The user's bonuses, the latest in [bonuses] (none until they are loaded), and the welcome bonuses on offer, from the
 * backend.
 */
class BonusRepository(private val api: UserApi) {

    /**
     * Starting with an empty list means subscribers and observeState always get a value at once
     * and never wait for the first load.
     */
    val bonuses: BehaviorSubject<List<Bonus>> = BehaviorSubject.createDefault(emptyList())

    /** The user's bonuses as they are now. */
    fun observeState(): Single<List<Bonus>> = bonuses.firstOrError()

    /** Loads the user's bonuses again. */
    fun refresh(): Completable = api.get("bonuses", Array<Bonus>::class.java).doOnSuccess { bonuses.onNext(it.toList()) }.ignoreElement()

    /** The welcome bonuses on offer, named in the language of [locale] ("sr-RS"). */
    fun welcomeBonuses(locale: String): Single<List<Bonus>> =
        api.get("bonuses/welcome?locale=$locale", Array<Bonus>::class.java).map { it.toList() }
}
