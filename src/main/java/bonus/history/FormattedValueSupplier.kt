/*
 * Produces deferred text for a plain Double value and is used by BonusCardMapper.createTextPair.
 * Invoke formats the value with format.formatter and wraps it, with format.currency, in either the
 * primary span (buildAmountCurrencySpan) or the secondary span (buildAmountCurrencySecondarySpan).
 * The secondary constructor, whose first parameter is the value, fixes mode 3.
 */
package bonus.history

import app.bonus.text.BonusUiHelpers
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat

class FormattedValueSupplier(val format: PromotionLocaleFormat, val value: Double, val mapper: BonusCardMapper, val mode: Int) : Function0<Any> {

  constructor(value: Double, format: PromotionLocaleFormat, mapper: BonusCardMapper) : this(format, value, mapper, 3)

  override fun invoke(): Any {
    return when (mode) {
      // Only mode 1 always gives the primary span; modes 0, 2 and 4 and any other unmatched mode
      // give the secondary one.
      0 -> {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      1 -> {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      2 -> {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      // Mode 3 decides by the value itself: 7.25 gets the primary span and 0.0 gets the secondary
      // one.
      3 -> if (NumberUtils.isNonZero(value)) {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      } else {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      4 -> {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
      else -> {
        val formatted = format.formatter.format(value)
        BonusUiHelpers.buildAmountCurrencySecondarySpan(mapper.localizationManager, formatted, format.currency, mapper.resProvider)
      }
    }
  }
}
