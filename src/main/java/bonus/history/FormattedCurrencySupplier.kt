/*
 * Produces deferred text for a currency bonus: invoke formats a number from the CurrencyBonus with
 * format.formatter and wraps it, together with format.currency, in one of two BonusUiHelpers spans
 * chosen by mode. The secondary constructor fixes mode 2.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import bonuses.CurrencyBonus
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat

class FormattedCurrencySupplier(val format: PromotionLocaleFormat,
  val value: CurrencyBonus,
  val mapper: BonusCardMapper,
  val mode: Int
): Function0<Any> {

  constructor(value: CurrencyBonus, format: PromotionLocaleFormat, mapper: BonusCardMapper) : this(format, value, mapper, 2)

  override fun invoke(): Any {
    return when (mode) {
      0 -> {
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      1 -> {
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      // Only mode 2 reads decimal instead of amount. A decimal of 5.0 gets the primary span and
      // 0.0 gets the secondary one, while modes 0 and 1 ignore the size of the value.
      2 -> if (NumberUtils.isNonZero(value.decimal)) {
        val formatted = format.formatter.format(value.decimal)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      } else {
        val formatted = format.formatter.format(value.decimal)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      else -> {
        // Any mode other than 0 to 2 lands here and behaves like mode 1.
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
    }
  }
}
