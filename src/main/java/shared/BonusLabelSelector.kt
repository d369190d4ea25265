/*
 * Builds one styled label for a completed bonus: the localized won text, a space, then the bonus
 * amount formatted with the config's amount format.
 */
package shared

import android.text.SpannableStringBuilder
import android.text.SpannedString
import bonus.history.BonusCardMapper
import bonusmodel.HistoryBonus
import bonusmodel.HistoryBonusesConfig

/**
 * State labels that show what a bonus paid, the compiled lambdas that capture the label mapper, the bonus and the
 * locale's settings; [id] picks one. 3 (the one the app has): a completed bonus, "Won" and its value.
 */
class BonusLabelSelector(
    val mapper: BonusCardMapper,
    val bonus: HistoryBonus,
    val config: HistoryBonusesConfig,
    val id: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // createTextPair gets the amount, the format and the raw value; only the pair's value part
        // is appended.
        val won = mapper.createTextPair(bonus.amount, config.amountFormat, bonus.amount.value).value
        // Wrapping the builder in a SpannedString keeps the spans but makes the text immutable.
        return SpannedString(SpannableStringBuilder(mapper.text("bonus.history_card.label_won")).append(' ').append(won))
    }
}
