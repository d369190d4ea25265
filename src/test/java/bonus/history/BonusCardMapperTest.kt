/*
 * Checks BonusCardMapper, taken from the Koin container that the app starts, together with the
 * Formatted*Supplier and CurrencySpannedSupplier classes that turn a bonus and a value into a
 * label and a formatted amount. Every amount is formatted with the pattern "0.00" followed by "
 * EUR". The shown() helper reports the text and whether a StyleSpan marks it as primary. Suppliers
 * are built either with an explicit mode number or through a constructor without one, and the
 * tests compare their output mode by mode.
 */
package bonus.history

import android.text.SpannedString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import bonuses.CurrencyBonus
import bonuses.DepositBonus
import bonuses.FreeSpinsBonus
import bonuses.PointsBonus
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import promotions.PromotionLocaleFormat
import spans.FontSpan
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class BonusCardMapperTest {

    /**
     * The application must have started Koin before this class is built, or GlobalContext.get()
     * fails.
     */
    private val mapper = GlobalContext.get().get<BonusCardMapper>()
    private val format = PromotionLocaleFormat(DecimalFormat("0.00"), "EUR")

    /** The text, and whether it has the primary (bold) style. */
    private fun shown(text: Any) = text.toString() to (text as Spanned).getSpans(0, text.length, StyleSpan::class.java).isNotEmpty()

    @Test
    fun prizeAndValueDependOnTheBonusKindAndValue() {
        // Each bonus is paired with the value that is passed in: a CurrencyBonus of 25 with value
        // 25 gives a bold "Prize", while a DepositBonus with value 0 gives "No prize".
        val pairs = listOf(CurrencyBonus(25.0, 0.0) to 25.0, DepositBonus(5.0, 1.0) to 0.0, FreeSpinsBonus(10, 3.0) to 3.0, PointsBonus(40.0, 0.0) to 40.0)
            .map { (amount, value) -> mapper.createTextPair(amount, format, value).let { it.category.toString() to shown(it.value) } }
        assertEquals(
            listOf("Prize" to ("25.00 EUR" to true), "No prize" to ("0.00 EUR" to false), "Free spins" to ("3.00 EUR" to false), "Points" to ("40.00 EUR" to false)),
            pairs,
        )
    }

    @Test
    fun dateCardsNameTheirEventAndWriteTheDayWithItsTrailingDot() {
        val day = DateTime(2024, 7, 5, 9, 30)
        val cards = listOf(mapper.createReceivedDateCard(day), mapper.createCompletedDateCard(day), mapper.createLostDateCard(day), mapper.createExpiredDateCard(day))
        assertEquals(listOf("Received", "Completed", "Lost", "Expired"), cards.map { it.category.toString() })
        // The four cards write the same day, so a set of one element shows that they share the
        // day.month.year format with its trailing dot.
        assertEquals(setOf("05.07.2024."), cards.map { it.value.toString() }.toSet())
    }

    @Test
    fun suppliersFormatTheirNumberInTheStyleOfTheirMode() {
        val currency = CurrencyBonus(10.0, 2.5)
        assertEquals(
            listOf("10.00 EUR" to true, "10.00 EUR" to false, "2.50 EUR" to true, "10.00 EUR" to false, "0.00 EUR" to false),
            listOf(0, 1, 2, 9).map { shown(FormattedCurrencySupplier(format, currency, mapper, it)()) } + listOf(shown(FormattedCurrencySupplier(CurrencyBonus(10.0, 0.0), format, mapper)())),
        )
        assertEquals(
            listOf("4.00 EUR" to true, "4.00 EUR" to false, "1.50 EUR" to true),
            listOf(0, 1, 2).map { shown(FormattedPointsSupplier(format, PointsBonus(4.0, 1.5), mapper, it)()) },
        )
        val deposit = DepositBonus(8.0, 0.0)
        assertEquals(
            listOf("8.00 EUR" to false, "8.00 EUR" to true, "8.00 EUR" to false, "0.00 EUR" to false, "0.50 EUR" to true),
            listOf(0, 1, 2, 3).map { shown(FormattedDoubleSupplier(format, deposit, mapper, it)()) } + listOf(shown(FormattedDoubleSupplier(DepositBonus(8.0, 0.5), format, mapper)())),
        )
        // With the value 12.5 only modes 1 and 3 are bold; the constructor that takes the value
        // first, given 0.0, is plain.
        assertEquals(
            listOf(false, true, false, true, false, false, false),
            (0..5).map { shown(FormattedValueSupplier(format, 12.5, mapper, it)()).second } + listOf(shown(FormattedValueSupplier(0.0, format, mapper)()).second),
        )
        // This supplier takes no bonus, and mode 3 prints a plain 0.00.
        assertEquals("0.00 EUR" to false, shown(FormattedAmountSupplier(format, mapper, 3)()))
    }

    @Test
    fun freeSpinsWinningsGetTheAmountFontAndColourInModeZero() {
        val styled = CurrencySpannedSupplier(FreeSpinsBonus(10, 2.5), format, mapper)() as SpannedString
        assertEquals("2.50 EUR", styled.toString())
        // Winnings in mode 0 carry exactly one FontSpan and a single ForegroundColorSpan, whose
        // colour is compared with a fixed ARGB value.
        assertEquals(1, styled.getSpans(0, styled.length, FontSpan::class.java).size)
        assertEquals(0xFF2E7D32.toInt(), styled.getSpans(0, styled.length, ForegroundColorSpan::class.java).single().foregroundColor)
        // Zero winnings print 0.00, and mode 1 still prints the amount; only the text is compared
        // here.
        assertEquals(listOf("0.00 EUR", "2.50 EUR"), listOf(CurrencySpannedSupplier(FreeSpinsBonus(1, 0.0), format, mapper)(), CurrencySpannedSupplier(format, FreeSpinsBonus(1, 2.5), mapper, 1)()).map { it.toString() })
    }
}
