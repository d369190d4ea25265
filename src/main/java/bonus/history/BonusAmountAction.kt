/*
 * Builds a money bonus's prize title only when invoked. The title key is chosen by whether the
 * captured value is non-zero.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import kotlin.jvm.functions.Function0
import numbers.NumberUtils

/**
 * Prize titles of a money bonus, the compiled lambdas that capture its value; [id] picks one. 3 (the one the app
 * has): "Prize" when the value is not zero, else "No prize".
 */
class BonusAmountAction(val value: Double, val mapper: BonusCardMapper, val id: Int) : Function0<Any> {

    /**
     * id is never read here, so every id builds this same title.
     */
    override fun invoke(): Any = BonusUiHelpers.buildTitleSpannableCs(
        mapper.text(if (NumberUtils.isNonZero(value)) "bonus.card.prize" else "bonus.card.no_prize"),
        mapper.resProvider,
    )
}
