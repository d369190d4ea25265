/*
 * Produces deferred text for a deposit bonus: invoke formats a DepositBonus number with
 * format.formatter and pairs it with format.currency in a BonusUiHelpers span picked by mode. The
 * secondary constructor fixes mode 3.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import bonuses.DepositBonus
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat

class FormattedDoubleSupplier(
  val format: PromotionLocaleFormat,
  val value: DepositBonus,
  val mapper: BonusCardMapper,
  val mode: Int
): Function0<Any> {

  constructor(value: DepositBonus, format: PromotionLocaleFormat, mapper: BonusCardMapper) : this(format, value, mapper, 3)

  override fun invoke(): Any {
    return when (mode) {
      // Modes 0 and 2 both give amount the secondary span, and mode 1 gives amount the primary
      // span.
      0 -> {
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      1 -> {
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      2 -> {
        val formatted = format.formatter.format(value.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      else -> if (NumberUtils.isNonZero(value.decimal)) {
        // Mode 3 and every mode above 3 land here and read decimal, not amount. A non-zero decimal
        // such as 2.5 gets the primary span, and 0.0 gets the secondary one.
        val formatted = format.formatter.format(value.decimal)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      } else {
        val formatted = format.formatter.format(value.decimal)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
    }
  }
}
