/*
 * Produces deferred text for a points bonus: the number is formatted with format.formatter and
 * shown next to format.currency in a BonusUiHelpers span selected by mode. The secondary
 * constructor fixes mode 2, and each mode maps the same way as in FormattedCurrencySupplier.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import bonuses.PointsBonus
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat

class FormattedPointsSupplier(val format: PromotionLocaleFormat, val point: PointsBonus, val mapper: BonusCardMapper, val mode: Int) : Function0<Any> {

  constructor(point: PointsBonus, format: PromotionLocaleFormat, mapper: BonusCardMapper) : this(format, point, mapper, 2)

  override fun invoke(): Any {
    return when (mode) {
      0 -> {
        val formatted = format.formatter.format(point.amount)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      1 -> {
        val formatted = format.formatter.format(point.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      // Mode 2 is the only mode that reads decimal and lets its size decide: 3.0 gets the primary
      // span and 0.0 gets the secondary one.
      2 -> if (NumberUtils.isNonZero(point.decimal)) {
        val formatted = format.formatter.format(point.decimal)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      } else {
        val formatted = format.formatter.format(point.decimal)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      else -> {
        // Modes other than 0 to 2 land here and match mode 1; only mode 0 gives amount the primary
        // span.
        val formatted = format.formatter.format(point.amount)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
    }
  }
}
