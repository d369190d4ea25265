/*
 * Checks how ActivePromotionsUiMapper, taken from the global Koin context, turns ActivePromotion
 * values into promotion cards. The input helper wraps the promotions with a locale format (whether
 * values are shown, a two-decimal DecimalFormat and the euro sign), a state holding the ids of
 * open cards, and the currency code. mapToUiState yields the card items. map yields the flat
 * adapter list with its spacers, plus the empty state. The tests compare both outputs.
 */
package velvilin

import activepromotionmodel.ActivePromotion
import activepromotionmodel.ActivePromotionsInput
import activepromotionmodel.ActivePromotionsLocaleFormat
import activepromotionmodel.ActivePromotionsState
import activepromotionmodel.PromotionBonusValue
import activepromotionmodel.PromotionProgress
import activepromotionmodel.PromotionItem
import bonus.ActiveBonusAmount
import bonus.FreeSpinsBonus
import com.norrivia.user.data.bonus.v3.domain.model.VelviLinButtonType
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.feature.promotion.active.adapter.model.ActivePromotionsViewType.*
import com.norrivia.core.list.CommonAdapterItemType.SPACE_12
import com.norrivia.user.feature_bonus.R
import com.norrivia.user.navigation.BonusAppScreenType
import com.norrivia.user.navigation.BonusUserScreenType
import emptystate.EmptyStateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import promotion.PromotionBonusCondition
import promotion.PromotionMultiCondition
import promotionui.PromotionRewardUiState
import java.text.DecimalFormat

@RunWith(RobolectricTestRunner::class)
class ActivePromotionsUiMapperTest {

    private val mapper = GlobalContext.get().get<ActivePromotionsUiMapper>()

    /**
     * Cards default to closed with their values shown. The open set takes ids such as promotion0
     * and promotion1, which the second test uses for the first and second promotion.
     */
    private fun input(vararg promotions: ActivePromotion, showValue: Boolean = true, open: Set<String> = emptySet()) =
        ActivePromotionsInput(promotions.toList(), ActivePromotionsLocaleFormat(showValue, DecimalFormat("0.00"), "€"), ActivePromotionsState(open), "EUR")

    @Test
    fun eachCardShowsItsValueProgressAndTheButtonOfItsType() {
        // This card expects 0.0 and 10.0 to show as 10.00 €, while the deposit card's 5.0 and 10.0
        // show as 5.00 €.
        val sport = ActivePromotion("Sport week", BonusType.SPORT_WAGERING, ActiveBonusAmount(0.0, 10.0), VelviLinButtonType.BET_NOW,
            condition = PromotionBonusCondition(30.0, 120.0))
        val spins = ActivePromotion("Spins", BonusType.FREE_SPINS, FreeSpinsBonus(15), VelviLinButtonType.PLAY_NOW, isDynamic = true)
        val deposit = ActivePromotion("Reload", BonusType.CASINO, ActiveBonusAmount(5.0, 10.0), VelviLinButtonType.DEPOSIT,
            condition = PromotionMultiCondition(mapOf("Slots" to PromotionBonusCondition(10.0, 20.0))), bonusProgress = 0.25)
        val items = mapper.mapToUiState(input(sport, spins, deposit)).items
        assertEquals(
            listOf(PromotionBonusValue(R.drawable.ic_bonus_sport, "10.00 € sport bonus", "Sport week"), PromotionBonusValue(R.drawable.ic_bonus_free_spins, "Up to 15 free spins", "Spins"), PromotionBonusValue(R.drawable.ic_bonus_casino, "5.00 € casino bonus", "Reload")),
            items.map { it.bonusValue },
        )
        // The sport card's condition of 30 out of 120 is expected as 25%. The deposit card's
        // bonusProgress of 0.25 also gives 25. The free-spins card has no progress at all.
        assertEquals(listOf(PromotionProgress(25, "Wagering: 25%"), null, PromotionProgress(25, "Wagering: 25%")), items.map { it.progress })
        // The Slots condition of 10 out of 20 gives 50%, listed separately under multiCondition.
        assertEquals(listOf(PromotionProgress(50, "Slots: 50%")), items[2].multiCondition)
        // Each button type leads to its own screen: BET_NOW to the sports tab, PLAY_NOW to the
        // games tab and DEPOSIT to the deposit screen.
        assertEquals(listOf(BonusAppScreenType.SPORTS_TAB, BonusAppScreenType.GAMES_TAB, BonusUserScreenType.DEPOSIT), items.map { it.footer.content.screenType })
        assertEquals(listOf("Bet now", "Play now", "Deposit"), items.map { it.footer.content.buttonTitle.toString() })
    }

    @Test
    fun anOpenCardListsItsRestrictionsAndRewardAndAClosedOneHidingValuesShowsThemOnOneLine() {
        val promotion = ActivePromotion("Reload", BonusType.CASINO, ActiveBonusAmount(5.0, 10.0), VelviLinButtonType.DEPOSIT,
            restrictions = listOf("Slots only", "Max bet 5 €"), hasReward = true, reward = "50 spins", termsUrl = "terms")
        // Listing promotion0 in the open set marks the only card as open.
        val open = mapper.mapToUiState(input(promotion, open = setOf("promotion0"))).items.single()
        // An open card shows the Conditions title with each restriction as its own entry, followed
        // by the reward title and text. The three nulls are fields this card leaves empty.
        assertEquals(PromotionItem(open.bonusValue, null, null, null, "Conditions", listOf("Slots only", "Max bet 5 €"), PromotionRewardUiState("Reward", "50 spins"), open.footer), open)
        // The open footer is expanded, its arrow is turned 180 degrees, and the terms link passes
        // through unchanged.
        assertEquals(listOf(true, 180f, "terms"), listOf(open.footer.isExpanded, open.footer.arrowRotation, open.footer.termsUrl))
        val twoOpen = mapper.map(input(promotion, promotion, open = setOf("promotion0", "promotion1"))).items
        // Two copies of the same promotion, both open, must still get distinct item ids.
        assertEquals(twoOpen.size, twoOpen.map { it.id }.toSet().size)
        // The PROMO_BONUS_TITLE attribute is expected as the value text once values are hidden.
        val hidden = promotion.copy(attributes = listOf(activepromotionmodel.PromotionAttribute("PROMO_BONUS_TITLE", "Surprise")))
        val closed = mapper.mapToUiState(input(hidden, showValue = false)).items.single()
        // On a closed card the restrictions join with a bullet into one line. With no expiry
        // given, the subtitle reads Does not expire.
        assertEquals(listOf("Surprise", "Slots only • Max bet 5 €", "Does not expire"), listOf(closed.bonusValue.value, closed.restrictions, closed.footer.content.subtitle))
        // The flat list wraps the card in SPACE_12 spacers. A closed card gets a header, a single
        // restriction line and a footer between them.
        assertEquals(
            listOf(SPACE_12, PROMOTION_HEADER, PROMOTION_SINGLE_LINE_RESTRICTIONS, PROMOTION_FOOTER, SPACE_12),
            mapper.map(input(hidden, showValue = false)).items.map { it.viewType },
        )
    }

    @Test
    fun noPromotionsShowTheEmptyState() {
        val result = mapper.map(input())
        // With no promotions, even the spacers are absent, and the empty state carries the title,
        // description and button text.
        assertEquals(emptyList<Any>(), result.items)
        assertEquals(EmptyStateModel(title = "No active promotions", description = "Promotions that you take part in appear here.", buttonText = "See promotions"), result.emptyState)
    }
}
