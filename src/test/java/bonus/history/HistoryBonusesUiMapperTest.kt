/*
 * Checks HistoryBonusesUiMapper, which turns a HistoryBonusesInput (finished bonuses, expired
 * promotions, config, the set of open cards and a currency) into cards; mapToItems then flattens
 * those cards into adapter rows. Cards come newest first, with dated expired promotions merged
 * among the bonuses and undated ones last. Opening a card by its "bonus" key adds details, terms
 * and promotion rows, and an input with no bonuses gives an empty-state model instead.
 */
package bonus.history

import bonusadapter.BonusFooterModel
import bonusadapter.BonusHeaderModel
import bonusadapter.DetailsModel
import bonusadapter.ExpiredFooterModel
import bonusadapter.PromotionNameModel
import bonuses.CurrencyBonus
import bonuses.FreeSpinsBonus
import bonusmodel.BonusPromotion
import bonusmodel.BonusTermsModel
import bonusmodel.ExpiredPromotion
import bonusmodel.HistoryBonus
import bonusmodel.HistoryBonusOutcome
import bonusmodel.HistoryBonusesConfig
import bonusmodel.HistoryBonusesInput
import bonusmodel.HistoryBonusesState
import com.norrivia.core.list.CommonAdapterItemType.SPACE_12
import com.norrivia.user.feature.bonus.v3.history.adapter.model.HistoryBonusesViewType.*
import com.norrivia.user.feature_bonus.R
import emptystate.EmptyStateModel
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import promotions.PromotionLocaleFormat
import java.text.DecimalFormat
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class HistoryBonusesUiMapperTest {

    private val mapper = GlobalContext.get().get<HistoryBonusesUiMapper>()
    /**
     * Amounts in these cards are formatted as "0.00 EUR".
     */
    private val config = HistoryBonusesConfig(PromotionLocaleFormat(DecimalFormat("0.00"), "EUR"), false, "https://x/terms")
    /**
     * The won bonus has a title, its own terms link and a promotion, and it ends earlier than the
     * lost bonus.
     */
    private val won = HistoryBonus("b1", "Spring cash", HistoryBonusOutcome.COMPLETED, CurrencyBonus(25.0, 0.0),
        DateTime(2024, 3, 1, 12, 0), DateTime(2024, 3, 10, 12, 0), fallbackTerms = "https://x/b1", promotion = BonusPromotion("p1", "Spring"))
    /**
     * The lost bonus has a null title, so its card title is empty, and it ends latest of all the
     * dated entries.
     */
    private val lost = HistoryBonus("b2", null, HistoryBonusOutcome.LOST, FreeSpinsBonus(10, 0.0), DateTime(2024, 4, 20, 12, 0), DateTime(2024, 5, 1, 12, 0))

    private fun input(open: Set<String> = emptySet(), bonuses: List<HistoryBonus> = listOf(won, lost)) = HistoryBonusesInput(
        bonuses,
        listOf(ExpiredPromotion("Never ends", null), ExpiredPromotion("Easter", Instant.parse("2024-04-01T12:00:00Z"))),
        config, HistoryBonusesState(open), "EUR",
    )

    @Test
    fun cardsAreNewestFirstWithExpiredPromotionsAmongThemAndUndatedOnesLast() {
        val items = mapper.mapToUiState(input()).items
        // The order follows the end day: the lost bonus, the Easter promotion, the won bonus, then
        // the promotion without an end.
        assertEquals(listOf("", "Easter", "Spring cash", "Never ends"), items.map { it.titleAdapterModel.title })
        assertEquals(BonusHeaderModel("Lost", R.attr.colorTagLost, "01.05.2024."), items[0].stateHeaderAdapterModel)
        val expired = items[1]
        assertEquals(BonusHeaderModel("Expired", 2130970866, "01.04.2024."), expired.stateHeaderAdapterModel)
        assertEquals(listOf("This promotion ended before you took part.", ExpiredFooterModel("Promotion ended")), listOf(expired.stateLabelAdapterModel.label, expired.expiredPromotionFooterAdapterModel))
        // A promotion with a null end shows "Does not expire" in place of a date.
        assertEquals("Does not expire", items[3].stateHeaderAdapterModel.date)
        assertEquals("Won 25.00 EUR", items[2].stateLabelAdapterModel.label.toString())
        // A closed card has no details, terms or promotion rows.
        assertEquals(listOf(null, null, null), items[2].run { listOf(historyDetailsAdapterModel, historyTermsAndConditionsAdapterModel, promotionNameAdapterModel) })
    }

    @Test
    fun anOpenBonusShowsItsDetailsTermsAndPromotion() {
        // "bonus0" opens the won bonus, the first entry of the bonuses list, even though its card
        // is third; the keys follow list order, not card position.
        val item = mapper.mapToUiState(input(open = setOf("bonus0"))).items.single { it.titleAdapterModel.title == "Spring cash" }
        assertEquals(
            listOf("Prize", "25.00 EUR", "Received", "01.03.2024.", "Completed", "10.03.2024."),
            item.historyDetailsAdapterModel!!.flatMap { listOf(it.text.category.toString(), it.text.value.toString()) },
        )
        // The terms link comes from the bonus's fallbackTerms and not from the config's URL.
        assertEquals(BonusTermsModel("Terms and conditions", "https://x/b1"), item.historyTermsAndConditionsAdapterModel)
        assertEquals(PromotionNameModel("Promotion", "Spring"), item.promotionNameAdapterModel)
        val footer = item.stateFooterAdapterModel!!
        assertEquals(BonusFooterModel(R.attr.colorTagCompleted, "bonus0", DetailsModel(footer.details.text, "Details"), true, 180f, "EUR", "b1"), footer)
        assertEquals("The bonus was paid out.", footer.details.text.toString())
        // With no expired promotions there is one card, framed by SPACE_12 rows, with one
        // HISTORY_DETAILS row for each of its three details.
        val rows = mapper.mapToItems(mapper.mapToUiState(input(open = setOf("bonus0"), bonuses = listOf(won)).copy(expiredPromotions = emptyList())))
        assertEquals(
            listOf(SPACE_12, STATE_HEADER, TITLE, STATE_LABEL, HISTORY_DETAILS, HISTORY_DETAILS, HISTORY_DETAILS, HISTORY_TERMS_AND_CONDITIONS, PROMOTION_NAME, STATE_FOOTER, SPACE_12),
            rows.map { (it as adapter.AdapterItem<*, *>).viewType },
        )
        val twoOpen = mapper.mapToItems(mapper.mapToUiState(input(open = setOf("bonus0", "bonus1"))))
        // With two cards open, no row id repeats across the whole list.
        assertEquals(twoOpen.size, twoOpen.map { (it as adapter.AdapterItem<*, *>).id }.toSet().size)
    }

    @Test
    fun anEmptyHistoryShowsItsDescriptionAndButton() {
        val result = mapper.map(HistoryBonusesInput(emptyList(), emptyList(), config, HistoryBonusesState(), "EUR"))
        assertEquals(EmptyStateModel(description = "Your finished bonuses appear here.", buttonText = "See promotions"), result.emptyState)
    }
}
