/*
 * Holds one history bonus. id, name, terms and promotion are private and read through getter
 * methods. Outcome, amount and both dates are public properties.
 */
package bonusmodel

import bonuses.BonusAmount
import org.joda.time.DateTime

/**
 * A bonus of the user's history: how it ended ([outcome]), what it paid ([amount]), when it was received and when
 * it ended, its terms and the promotion it came from.
 */
class HistoryBonus(
    private val id: String,
    private val name: String?,
    val outcome: HistoryBonusOutcome,
    val amount: BonusAmount,
    val dateReceived: DateTime,
    val dateEnded: DateTime,
    private val terms: String? = null,
    private val fallbackTerms: String? = null,
    private val promotion: BonusPromotion? = null,
) {
    fun bonusId(): String = id

    fun title(): String? = name

    fun termsUrl(): String? = terms

    fun fallbackTermsUrl(): String? = fallbackTerms

    /**
     * Null unless a promotion is passed in; the promotion-name part dereferences it with !!.
     */
    fun promotion(): BonusPromotion? = promotion
}
