package bonus.history

import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.bonus.text.BonusUiHelpers
import bonuses.FreeSpinsBonus
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat
import spans.FontSpan

/**
 * Only mode 0 with a nonzero decimal builds styled text here; every other case goes through
 * buildAmountWithCurrencySpan.
 */
class CurrencySpannedSupplier(val amount: PromotionLocaleFormat,
val item:
FreeSpinsBonus,
val mapper: BonusCardMapper,
val mode: Int) :
Function0<Any> {

  /**
   * Defaults to mode 0, the only mode that styles a nonzero decimal separately.
   */
  constructor(item: FreeSpinsBonus, amount: PromotionLocaleFormat, mapper: BonusCardMapper) : this(amount, item, mapper, 0)

  override fun invoke(): Any {
    return when (mode) {
      0 -> if (NumberUtils.isNonZero(item.decimal)) {
        val decimalValue = amount.formatter.format(item.decimal)
        val provider = mapper.resProvider
        val currency = amount.currency
        val spans = arrayOf<Any>(FontSpan(provider.fontFromAttr(2130970467),
          provider.dimensionPx(2131166178)),
          ForegroundColorSpan(provider.colorFromAttr(2130970941)))
        // Value and currency are joined by one space, e.g. "5" and "X" give "5 X".
        val valueStart = decimalValue.plus(" ").plus(currency)
        // The length of a new builder is 0, so both spans cover the whole text.
        val start = SpannableStringBuilder().length
        val text = SpannableStringBuilder(valueStart)
        for (span in spans) {
          text.setSpan(span, start, text.length, 17)
        }
        // The result is an immutable copy, so later edits to the builder do not reach it.
        SpannedString(text)
      } else {
        val s = amount.formatter.format(item.decimal)
        BonusUiHelpers.buildAmountWithCurrencySpan(s, amount.currency, mapper.resProvider)
      }
      else -> {
        val s = amount.formatter.format(item.decimal)
        BonusUiHelpers.buildAmountWithCurrencySpan(s, amount.currency, mapper.resProvider)
      }
    }
  }
}
