/*
 * Builds AvailablePromotionsInput through input() and checks the rows that the Koin-provided
 * AvailablePromotionsItemMapper returns: their view types in order, their ids and their data. The
 * input combines the user id, a PromotionsConfig with the segmentation flag, image base, value
 * visibility, number format and currency, the promotions plus one static promotion, the
 * welcome-offer data, and a UI state. That state's id sets decide which cards are expanded or in
 * an opt-in step, keyed as promotion7 for promotion 7 or welcomeOfferPromotion for the welcome
 * card.
 */
package promotion.available.mapper

import bonusamount.FreeSpinsBonusAmount
import bonusamount.MoneyBonusAmount
import com.norrivia.core.list.CommonAdapterItemType.SPACE_12
import com.norrivia.user.data.promotions.domain.model.Promotion
import com.norrivia.user.data.promotions.domain.model.Promotion.BonusType
import com.norrivia.user.data.promotions.domain.model.PromotionEligibility
import com.norrivia.user.feature.promotion.available.adapter.model.AvailablePromotionsViewType.*
import com.norrivia.user.feature.promotion.available.model.AvailablePromotionsFilterType
import emptystate.EmptyStateModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import promotionmodel.AvailablePromotionsInput
import promotionmodel.AvailablePromotionsState
import promotionmodel.PromotionHeaderUiState
import promotionmodel.PromotionsConfig
import promotionmodel.PromotionsResult
import promotionmodel.StaticPromotion
import promotionmodel.WelcomeOfferBonus
import promotionmodel.WelcomeOfferHeadingUiState
import promotionmodel.WelcomeOfferUsage
import promotionmodel.WelcomeOfferUsageUiState
import promotionui.AvailablePromotionFooterUiState
import promotionui.PromotionFooterDetailsUiState
import java.text.DecimalFormat
import java.time.Instant
import java.time.temporal.ChronoUnit

@RunWith(RobolectricTestRunner::class)
class AvailablePromotionsItemMapperTest {

    private val mapper = GlobalContext.get().get<AvailablePromotionsItemMapper>()
    /**
     * Its 25.0 amount is what the header shows, formatted by DecimalFormat 0.00 and followed by
     * the currency: 25.00 EUR.
     */
    private val casino = Promotion(
        "7", "Spring boost", BonusType.CASINO, MoneyBonusAmount(0.0, 25.0),
        restrictions = listOf("Min deposit 10 EUR", "Slots only"), reward = "25 EUR", link = "spring",
    )

    /**
     * The defaults describe a signed-in, segmented user with visible values, the casino promotion
     * only, no welcome offer and nothing expanded; each test changes only what it checks.
     */
    private fun input(
        userId: String? = "u1", segmentation: Boolean = true, valuesVisible: Boolean = true,
        promotions: List<Promotion> = listOf(casino), welcome: Boolean = false, state: AvailablePromotionsState = AvailablePromotionsState(),
    ) = AvailablePromotionsInput(
        userId, PromotionsConfig(segmentation, "https://cdn/", valuesVisible, DecimalFormat("0.00"), "EUR"),
        PromotionsResult(promotions, listOf(StaticPromotion("s1", "Weekly race", "race.png", "race"))), welcome,
        listOf(WelcomeOfferBonus(BonusType.SPORT_WAGERING, "Sport bonus", listOf(WelcomeOfferUsage("Pre-match", "Any match")))),
        state,
    )

    @Test
    fun segmentedUsersGetTheFilterHeaderAndTheirPromotionCards() {
        val items = mapper.map(input()).items
        assertEquals(listOf(HEADER_FILTERS, SPACE_12, PROMOTION_HEADER, PROMOTION_FOOTER, SPACE_12), items.map { it.viewType })
        // The image is the base plus a file per bonus type, the card id is promotion7, the false
        // matches the card not being in expandedIds, and the user id and link pass through.
        assertEquals(
            PromotionHeaderUiState("https://cdn/bonus/available_promotion_casino.png", com.norrivia.user.feature_bonus.R.drawable.ic_bonus_casino, "25.00 EUR casino bonus", "Spring boost", "promotion7", false, "u1", "spring"),
            items[2].data,
        )
        // Without expiresAt the footer reads Does not expire, and Opt in shows while the id is in
        // neither confirmOptInIds nor loadingOptInIds.
        val footer = AvailablePromotionFooterUiState("promotion7", PromotionFooterDetailsUiState("Does not expire", "Details", "Opt in", null, false), false, 0f, "u1", "7", "spring")
        assertEquals(footer, items[3].data)
    }

    @Test
    fun withoutSegmentationOnlyTheStaticPromotionsShowAfterTheGuestBanner() {
        // A null user id makes a guest: there is no filter header and no personal card, only a
        // login banner and the static promotions.
        val items = mapper.map(input(userId = null)).items
        assertEquals(listOf(GUEST_LOGIN_BANNER, STATIC_PROMOTION), items.map { it.viewType })
        assertEquals("Log in to see the promotions for you", items[0].data)
        // A chosen NON_STOP filter keeps a segmented user on the static promotions too.
        val nonStop = mapper.map(input(state = AvailablePromotionsState(AvailablePromotionsFilterType.NON_STOP))).items
        assertEquals(listOf(HEADER_FILTERS, STATIC_PROMOTION), nonStop.map { it.viewType })
    }

    @Test
    fun aListOfOnlyTheFilterHeaderShowsTheEmptyScreen() {
        // The copy replaces the whole result because input() always adds a static promotion; with
        // nothing left beside the filter header, the mapper also reports its empty state.
        val result = mapper.map(input(promotions = emptyList()).copy(promotionsResult = PromotionsResult(emptyList())))
        assertEquals(listOf(HEADER_FILTERS), result.items.map { it.viewType })
        assertEquals(EmptyStateModel(title = "No promotions right now", subtitle = "New promotions appear here."), result.emptyState)
    }

    @Test
    fun anOpenCardShowsItsConditionsRewardAndTheOptInStateOfItsFooter() {
        // An expiry three days ahead makes the footer show a date instead of Does not expire.
        val expiresAt = Instant.now().plus(3, ChronoUnit.DAYS)
        // A PROMO_IMAGE eligibility replaces the type image, so the header shows fest.png, and the
        // text 20 free spins comes from the spins amount.
        val spins = Promotion("8", "Spin fest", BonusType.FREE_SPINS, FreeSpinsBonusAmount(20), expiresAt = expiresAt,
            eligibilities = listOf(PromotionEligibility("PROMO_IMAGE", "fest.png")), restrictions = listOf("Slots only"), reward = "20 spins")
        val open = AvailablePromotionsState(expandedIds = setOf("promotion8"), confirmOptInIds = setOf("promotion8"), loadingOptInIds = setOf("promotion8"))
        val items = mapper.map(input(promotions = listOf(spins), state = open)).items
        // Expanded order: a Conditions heading, then one restriction row per restriction set off
        // by spacers from the reward row, then the footer.
        assertEquals(
            listOf(HEADER_FILTERS, SPACE_12, PROMOTION_HEADER, PROMOTION_HEADING, SPACE_8_WITH_MARGIN, PROMOTION_RESTRICTION, SPACE_16_WITH_MARGIN, PROMOTION_REWARD, PROMOTION_FOOTER, SPACE_12),
            items.map { it.viewType },
        )
        val header = items[2].data as PromotionHeaderUiState
        assertEquals(listOf("fest.png", "20 free spins", true), listOf(header.imageUrl, header.bonusValue, header.isExpanded))
        assertEquals(listOf("Conditions", "Slots only"), listOf(items[3].data, items[5].data))
        val details = (items[8].data as AvailablePromotionFooterUiState).details
        // Joda formats the same instant in the default zone, with a trailing dot after the year.
        val date = org.joda.time.DateTime(expiresAt.toEpochMilli()).toString("dd.MM.yyyy.")
        // With the id in both the confirm set and the loading set, the button reads Confirm and
        // the last flag turns true.
        assertEquals(PromotionFooterDetailsUiState(date, "Details", "Confirm", null, true), details)
        // Each row of two open cards has an id of its own.
        val twoOpen = mapper.map(input(promotions = listOf(spins, spins.copy(id = "9")), state = AvailablePromotionsState(expandedIds = setOf("promotion8", "promotion9")))).items
        // Both open cards yield the same row kinds, so ids must be scoped per card to stay unique.
        assertEquals(twoOpen.size, twoOpen.map { it.id }.toSet().size)
        // A closed card with hidden values shows its restrictions on one line and the promo bonus title.
        val hidden = Promotion("9", "Quiet", BonusType.HONEY_TOKEN, null, restrictions = listOf("A", "B"),
            eligibilities = listOf(PromotionEligibility("PROMO_BONUS_TITLE", "Mystery prize")))
        // Hidden values take the header text from the PROMO_BONUS_TITLE eligibility, here for a
        // promotion with no amount at all.
        val closed = mapper.map(input(promotions = listOf(hidden), valuesVisible = false)).items
        // On a closed card the restrictions row sits right after the header and joins them with a
        // bullet, so A and B become A • B.
        assertEquals(listOf("Mystery prize", "A • B"), listOf((closed[2].data as PromotionHeaderUiState).bonusValue, closed[3].data))
    }

    @Test
    fun theWelcomeOfferCardShowsItsBonusesWhenOpenOrItsLabelWhenValuesAreHidden() {
        // An expanded welcome card gives a heading row and its usage rows for each bonus, and its
        // footer ends the list with no trailing spacer.
        val open = mapper.map(input(promotions = emptyList(), welcome = true, state = AvailablePromotionsState(expandedIds = setOf("welcomeOfferPromotion")))).items
        assertEquals(
            listOf(HEADER_FILTERS, SPACE_12, WELCOME_OFFER_PROMOTION_HEADER, WELCOME_OFFER_PROMOTION_BONUS_HEADING, WELCOME_OFFER_PROMOTION_BONUS_USAGE, WELCOME_OFFER_PROMOTION_FOOTER),
            open.map { it.viewType },
        )
        val header = open[2].data as PromotionHeaderUiState
        assertEquals(listOf("https://cdn/bonus/available_welcome_offer_promotion.png", 2131231448, "Choose your bonus", "Welcome offer"), listOf(header.imageUrl, header.iconRes, header.bonusValue, header.title))
        assertEquals(WelcomeOfferHeadingUiState("Sport bonus", "Choose"), open[3].data)
        assertEquals(WelcomeOfferUsageUiState(com.norrivia.user.feature_bonus.R.drawable.ic_bonus_sport, "Pre-match", "Any match"), open[4].data)
        // A casino bonus is put before the default sport bonus, so two headings and two usage rows
        // must still get distinct ids.
        val bonuses = listOf(WelcomeOfferBonus(BonusType.CASINO, "Casino bonus", listOf(WelcomeOfferUsage("Slots", "Any slot")))) + input().welcomeOfferBonuses
        val twoBonuses = mapper.map(input(promotions = emptyList(), welcome = true, state = AvailablePromotionsState(expandedIds = setOf("welcomeOfferPromotion"))).copy(welcomeOfferBonuses = bonuses)).items
        assertEquals(twoBonuses.size, twoBonuses.map { it.id }.toSet().size)
        val label = mapper.map(input(promotions = emptyList(), welcome = true, valuesVisible = false)).items
        // With values hidden, the welcome card carries exactly one label row with the fixed
        // explanation.
        assertEquals("Pick one bonus for your first deposit.", label.single { it.viewType == WELCOME_OFFER_PROMOTION_LABEL }.data)
    }

    @Test
    fun theBonusUsageDialogMapperWritesTheAppsTexts() {
        // The dialog mapper resolves this key to the same text the welcome header shows.
        assertEquals("Choose your bonus", GlobalContext.get().get<BonusUsageDialogMapper>().localize("promotion.card.welcome_offer.choose_your_bonus"))
    }
}
