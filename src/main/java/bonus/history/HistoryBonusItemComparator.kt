/*
 * Sorts history cards by the date text in their header, parsed with Joda-Time.
 */
package bonus.history

import bonusmodel.HistoryBonusItem
import org.joda.time.format.DateTimeFormat

/**
 * Orders history cards, the compiled comparators; [id] picks one. 0 (the one the app has): the newest date of
 * the header first, and cards without a date (a promotion that does not expire) last.
 */
class HistoryBonusItemComparator(val id: Int) : Comparator<HistoryBonusItem> {

    /**
     * The pattern ends with a dot, so a header date must end with one too to parse. id is never
     * read.
     */
    private val format = DateTimeFormat.forPattern("dd.MM.yyyy.")

    /**
     * Comparing b to a gives descending order, newest first.
     */
    override fun compare(a: HistoryBonusItem, b: HistoryBonusItem): Int =
        compareValues(millis(b), millis(a))

    /**
     * Text that does not match the pattern becomes Long.MIN_VALUE, so that card sorts after every
     * card with a parsed date.
     */
    private fun millis(item: HistoryBonusItem): Long =
        runCatching { format.parseMillis(item.stateHeaderAdapterModel.date.toString()) }.getOrDefault(Long.MIN_VALUE)
}
