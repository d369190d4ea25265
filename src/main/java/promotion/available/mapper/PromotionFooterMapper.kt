/*
 * Provides shared tools for building footer texts: inherited localization, a Clock for the current
 * time, and a Joda date formatter. Joda formatters are immutable and thread-safe, so one instance
 * per mapper can be reused for every card.
 */
package promotion.available.mapper

import basemapper.BaseTextMapper
import core.Clock
import localization.LocalizationManager
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Texts of the promotion cards' footers, with the date format and clock of their expiry.
 */
class PromotionFooterMapper(localizationManager: LocalizationManager, val clock: Clock) : BaseTextMapper(localizationManager) {

    /**
     * Prints a two-digit day and month and a four-digit year, each followed by a dot, so the text
     * ends in a dot.
     */
    val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yyyy.")
}
