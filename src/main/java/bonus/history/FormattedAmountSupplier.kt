package bonus.history

import app.bonus.text.BonusUiHelpers
import kotlin.jvm.functions.Function0
import promotions.PromotionLocaleFormat

/**
 * mode, and every field of format except formatter and currency, have no effect on the result.
 */
class FormattedAmountSupplier(val format: PromotionLocaleFormat, val mapper: BonusCardMapper, val mode: Int) : Function0<Any> {
  override fun invoke(): Any {
    // every mode formats a zero amount the same way
    val formatted = format.formatter.format(0.0)
    return BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
  }
}
