/*
 * Helpers for history bonuses: branch on how a bonus ended, and choose its terms link.
 */
package bonustype

import bonusmodel.HistoryBonus
import bonusmodel.HistoryBonusOutcome

/**
 * mapByType calls only the lambda for the bonus's outcome, so the other branches never run.
 * resolveTermsUrl keeps the bonus's own link when it is non-empty; for example, own "a" gives "a",
 * and own null gives the fallback.
 */
object BonusTypeUtils {

    /** The result of the branch for how [bonus] ended. */
    fun mapByType(bonus: HistoryBonus, completed: () -> Any?, lost: () -> Any?, expired: () -> Any?): Any? =
        when (bonus.outcome) {
            HistoryBonusOutcome.COMPLETED -> completed()
            HistoryBonusOutcome.LOST -> lost()
            HistoryBonusOutcome.EXPIRED -> expired()
        }

    /** The bonus's own terms, else the fallback; null when neither is set. */
    fun resolveTermsUrl(termsUrl: String?, fallbackTermsUrl: String?): String? =
        termsUrl?.takeIf { it.isNotEmpty() } ?: fallbackTermsUrl
}
