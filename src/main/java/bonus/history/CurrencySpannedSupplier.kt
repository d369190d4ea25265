/*
 * Builds, when invoked, the styled amount-and-currency text for a free-spins bonus. In mode 0, the
 * default of the secondary constructor, a non-zero decimal is styled with the highlighted
 * typeface, the amount text size and the amount colour; every other case uses
 * BonusUiHelpers.buildAmountWithCurrencySpan.
 */
package bonus.history

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import app.bonus.text.BonusUiHelpers
import bonuses.FreeSpinsBonus
import com.norrivia.user.feature_bonus.R
import kotlin.jvm.functions.Function0
import numbers.NumberUtils
import promotions.PromotionLocaleFormat
import spans.FontSpan

class CurrencySpannedSupplier(val format: PromotionLocaleFormat,
val item:
FreeSpinsBonus,
val mapper: BonusCardMapper,
val mode: Int) :
Function0<Any> {

  constructor(item: FreeSpinsBonus, format: PromotionLocaleFormat, mapper: BonusCardMapper) : this(format, item, mapper, 0)

  override fun invoke(): Any {
    return when (mode) {
      0 -> if (NumberUtils.isNonZero(item.decimal)) {
        val decimalValue = format.formatter.format(item.decimal)
        val provider = mapper.resProvider
        val currency = format.currency
        val spans = arrayOf<Any>(FontSpan(provider.fontFromAttr(R.attr.highlightedTextTypeface),
          provider.dimensionPx(R.dimen.text_size_amount)),
          ForegroundColorSpan(provider.colorFromAttr(R.attr.textColorAmount)))
        val valueWithCurrency = decimalValue.plus(" ").plus(currency)
        // This is always 0 because a new builder is empty, so every span runs from the first
        // character to the end: "10.50" with currency "EUR" gives "10.50 EUR", with spans from 0
        // to 9.
        val start = SpannableStringBuilder().length
        val text = SpannableStringBuilder(valueWithCurrency)
        for (span in spans) {
          text.setSpan(span, start, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        // An immutable SpannedString copy is returned rather than the editable builder.
        SpannedString(text)
      } else {
        val formatted = format.formatter.format(item.decimal)
        BonusUiHelpers.buildAmountWithCurrencySpan(formatted, format.currency, mapper.resProvider)
      }
      else -> {
        val formatted = format.formatter.format(item.decimal)
        BonusUiHelpers.buildAmountWithCurrencySpan(formatted, format.currency, mapper.resProvider)
      }
    }
  }
}
