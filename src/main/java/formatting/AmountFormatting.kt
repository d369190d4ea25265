package formatting

import java.util.Locale

/** The amount with two decimals and [currency], "-" without an amount. */
fun Double?.formatAmount(currency: String?): String = this?.let { String.format(Locale.US, "%.2f %s", it, currency.orEmpty()).trim() } ?: "-"
