/*
 * Builds one part of an open history card only when invoked, from the captured mapper and bonus
 * input. Id 1 gives the promotion-name row. Any other id gives the list of detail rows.
 */
package bonus.history

import bonusadapter.BonusDetailsItem
import bonusadapter.PromotionNameModel
import bonusmodel.BonusItemInput
import bonustype.BonusTypeUtils
import cards.TextPair

/**
 * The parts of an open history bonus, the compiled lambdas that capture the mapper and the bonus; [id] picks one.
 * 0: the details, the prize and its value, the day received and the day it ended; 1: its promotion's name.
 */
class HistoryBonusPartFactory(val mapper: HistoryBonusesMapper, val input: BonusItemInput, val id: Int) : Function0<Any> {

    override fun invoke(): Any {
        val bonus = input.bonus
        val cardMapper = mapper.cardMapper
        if (id == 1) {
            // !! throws NullPointerException when the bonus has no promotion, so id 1 needs a
            // bonus that has one.
            return PromotionNameModel(mapper.localize("bonus.history_card.promotion_name"), bonus.promotion()!!.name)
        }
        // The end-date row depends on how the bonus ended. mapByType runs only the matching
        // lambda, and the cast expects a TextPair.
        val ended = BonusTypeUtils.mapByType(
            bonus,
            { cardMapper.createCompletedDateCard(bonus.dateEnded) },
            { cardMapper.createLostDateCard(bonus.dateEnded) },
            { cardMapper.createExpiredDateCard(bonus.dateEnded) },
        ) as TextPair
        // The rows keep a fixed order (amount, received date, end date), each wrapped as a
        // BonusDetailsItem.
        return listOf(
            cardMapper.createTextPair(bonus.amount, input.config.amountFormat, bonus.amount.value),
            cardMapper.createReceivedDateCard(bonus.dateReceived),
            ended,
        ).map(::BonusDetailsItem)
    }
}
