/*
 * Turns promotion data, the user's filter choice and per-card expansion state into a screen model,
 * then flattens that model into an ordered list of adapter rows. mapToUiState picks FOR_YOU or
 * NON_STOP and fills only the sections that belong to that filter. Personalised cards are built
 * here, and welcome-offer details, restrictions and static promotions come from the three injected
 * mappers. mapToAdapterItems then walks the model in a fixed order, giving each row a string built
 * from its section and index. Expansion, confirm-opt-in and loading flags are all looked up in
 * input.state by each card's string id.
 */
package promotion.available.mapper

import adapter.AdapterItem
import basemapper.BaseItemMapper
import bonusamount.FreeSpinsBonusAmount
import com.bumptech.glide.c_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities
import com.norrivia.user.data.promotions.domain.model.Promotion
import com.norrivia.user.feature.promotion.available.adapter.model.AvailablePromotionsViewType
import com.norrivia.user.feature.promotion.available.model.AvailablePromotionsFilterType
import com.norrivia.user.feature_bonus.R
import conditional.runIf
import emptystate.EmptyStateModel
import expiry.formatExpiry
import filters.FiltersUiState
import localization.LocalizationManager
import numbers.isPositive
import numbers.orZero
import org.joda.time.DateTime
import promotionmodel.AvailablePromotionHeaderInput
import promotionmodel.AvailablePromotionInput
import promotionmodel.AvailablePromotionItem
import promotionmodel.AvailablePromotionsInput
import promotionmodel.AvailablePromotionsUiState
import promotionmodel.PromotionHeaderUiState
import promotionmodel.StaticPromotionsInput
import promotionmodel.WelcomeOfferFooterUiState
import promotionmodel.WelcomeOfferInput
import promotionmodel.WelcomeOfferItem
import promotionui.AvailablePromotionFooterUiState
import promotionui.BonusTypeIconInput
import promotionui.PromotionFooterDetailsUiState

internal class AvailablePromotionsItemMapper(
    localizationManager: LocalizationManager,
    private val welcomeOfferPromotionMapper: WelcomeOfferPromotionMapper,
    private val availablePromotionMapper: AvailablePromotionMapper,
    private val staticPromotionsMapper: StaticPromotionsMapper,
) : BaseItemMapper<AvailablePromotionsInput, AvailablePromotionsUiState>(localizationManager) {

    override fun mapToUiState(input: AvailablePromotionsInput): AvailablePromotionsUiState {
        // Segmentation needs both a user id and the config flag; without it the filter header is
        // dropped and the screen can only resolve to NON_STOP.
        val segmentationEligible = input.userId != null && input.config.isSegmentationEnabled
        val offersAvailable = input.promotionsResult.promotions.isNotEmpty() || input.hasWelcomeOffer
        val selectedFilterType = input.state.selectedFilterType

        // FOR_YOU is chosen only when segmentation is allowed and either the user picked FOR_YOU,
        // or nothing is picked yet and there is at least one promotion or a welcome offer. For
        // example, with no selection, no promotions and no welcome offer, the result is NON_STOP
        // even for an eligible user.
        val filterType = if (
            (selectedFilterType == null && offersAvailable ||
                selectedFilterType == AvailablePromotionsFilterType.FOR_YOU) &&
            segmentationEligible
        ) {
            AvailablePromotionsFilterType.FOR_YOU
        } else {
            AvailablePromotionsFilterType.NON_STOP
        }

        // The FOR_YOU sections (welcome offer and promotions) and the NON_STOP section (static
        // promotions) are gated on opposite filters, so at most one group is filled. Promotions
        // falls back to an empty list, while staticPromotions stays null outside NON_STOP.
        return AvailablePromotionsUiState(
            headerUiState = runIf(segmentationEligible) { FiltersUiState(filterType) },
            welcomeOfferItem = runIf(input.hasWelcomeOffer && filterType == AvailablePromotionsFilterType.FOR_YOU) {
                welcomeOfferItem(input)
            },
            promotions = runIf(filterType == AvailablePromotionsFilterType.FOR_YOU) {
                mapAvailablePromotions(input)
            }.orEmpty(),
            staticPromotions = runIf(filterType == AvailablePromotionsFilterType.NON_STOP) {
                staticPromotionsMapper.mapStaticPromotions(
                    StaticPromotionsInput(input.userId == null, input.promotionsResult.staticPromotions),
                )
            },
        )
    }

    /**
     * A list holding only the filters header counts as empty, so a header with no cards below it
     * is treated the same as no rows at all.
     */
    override fun List<AdapterItem<*, *>>.isListEmpty(): Boolean {
        return isEmpty() || (size == 1 && first().viewType == AvailablePromotionsViewType.HEADER_FILTERS)
    }

    /**
     * Rows are appended as filters header, welcome-offer block, personalised promotions, then
     * static promotions. Absent sections add nothing.
     */
    override fun mapToAdapterItems(uiState: AvailablePromotionsUiState): List<AdapterItem<*, *>> {
        return mutableListOf<AdapterItem<*, *>>().apply {
            uiState.headerUiState?.let {
                add(c_2.c0(AvailablePromotionsViewType.HEADER_FILTERS, it, "header_filters"))
            }
            uiState.welcomeOfferItem?.let {
                addAll(welcomeOfferPromotionAdapterItems(it))
            }
            addAll(promotionsAdapterItems(uiState.promotions))
            addAll(staticPromotionsMapper.mapStaticPromotionItems(uiState.staticPromotions))
        }
    }

    /**
     * The welcome offer uses the fixed id NON_STOP_WELCOME_OFFER_ID for all of its expansion
     * lookups, so its expanded state is independent of any promotion card.
     */
    private fun welcomeOfferItem(input: AvailablePromotionsInput): WelcomeOfferItem {
        val style = input.config
        val state = input.state
        val welcomeOfferInput = WelcomeOfferInput(input.welcomeOfferBonuses, style, state)
        val headerMapper = welcomeOfferPromotionMapper.headerMapper
        val footerMapper = welcomeOfferPromotionMapper.footerMapper

        // When bonus values are hidden, only a label is shown. When they are visible, the bonus
        // list appears only while the card is expanded, so label and bonuses are never both set.
        return WelcomeOfferItem(
            header = PromotionHeaderUiState(
                style.assetsUrl + "bonus/available_welcome_offer_promotion.png",
                // Drawable resource of the welcome offer icon
                R.drawable.ic_promotions,
                headerMapper.localize("promotion.card.welcome_offer.choose_your_bonus"),
                headerMapper.localize("promotion.card.welcome_offer_title"),
                NON_STOP_WELCOME_OFFER_ID,
                state.isExpanded(NON_STOP_WELCOME_OFFER_ID),
                "",
                "",
            ),
            label = runIf(!style.isBonusValueVisible) {
                welcomeOfferPromotionMapper.mapLabel()
            },
            bonuses = runIf(style.isBonusValueVisible && state.isExpanded(NON_STOP_WELCOME_OFFER_ID)) {
                welcomeOfferPromotionMapper.mapBonuses(welcomeOfferInput)
            },
            footer = WelcomeOfferFooterUiState(
                NON_STOP_WELCOME_OFFER_ID,
                style.isBonusValueVisible,
                footerMapper.localize("bonus_comms.common.details"),
                state.isExpanded(NON_STOP_WELCOME_OFFER_ID),
                // Arrow rotation in degrees
                if (state.isExpanded(NON_STOP_WELCOME_OFFER_ID)) 180f else 0f,
                footerMapper.localize("promotion.available.button_choose_bonus"),
            ),
        )
    }

    /**
     * Each card becomes a top spacer, a header, optional heading and single-line restrictions, one
     * spacer plus one row per restriction, an optional spacer plus reward row, and a footer. The
     * card index is embedded in every string so rows from different cards stay distinct.
     */
    private fun promotionsAdapterItems(promotions: List<AvailablePromotionItem>): List<AdapterItem<*, *>> {
        return mutableListOf<AdapterItem<*, *>>().apply {
            promotions.forEachIndexed { index, promotion ->
                add(c_2.d0(CommonAdapterItemType.SPACE_12, null, "availablePromotionTopMargin$index", 1))
                add(c_2.p(c_2.f0(AvailablePromotionsViewType.PROMOTION_HEADER, promotion.header), "availablePromotionHeader$index"))
                promotion.heading?.let {
                    add(c_2.p(c_2.f0(AvailablePromotionsViewType.PROMOTION_HEADING, it), "availablePromotionHeading$index"))
                }
                promotion.singleLineRestrictions?.let {
                    add(c_2.c0(AvailablePromotionsViewType.PROMOTION_SINGLE_LINE_RESTRICTIONS, it, "availablePromotionSingleLineRestrictions$index"))
                }
                // Restriction strings carry both indexes. For example, the second restriction of
                // the first card uses "availablePromotionRestriction0-1".
                promotion.restrictions?.forEachIndexed { restrictionIndex, restriction ->
                    add(c_2.d0(AvailablePromotionsViewType.SPACE_8_WITH_MARGIN, null, "availablePromotionRestrictionTopMargin$index-$restrictionIndex", 1))
                    add(c_2.p(c_2.f0(AvailablePromotionsViewType.PROMOTION_RESTRICTION, restriction), "availablePromotionRestriction$index-$restrictionIndex"))
                }
                promotion.claimButton?.let {
                    add(c_2.d0(AvailablePromotionsViewType.SPACE_16_WITH_MARGIN, null, "availablePromotionRewardTopMargin$index", 1))
                    add(c_2.p(c_2.f0(AvailablePromotionsViewType.PROMOTION_REWARD, it), "availablePromotionReward$index"))
                }
                add(c_2.p(c_2.f0(AvailablePromotionsViewType.PROMOTION_FOOTER, promotion.footer), "availablePromotionFooter$index"))
            }

            // A single bottom spacer closes the whole list, and it is skipped for an empty list so
            // no stray gap appears.
            if (promotions.isNotEmpty()) {
                add(c_2.d0(CommonAdapterItemType.SPACE_12, null, "availablePromotionsBottomMargin", 1))
            }
        }
    }

    /**
     * The welcome-offer block mirrors a promotion card: top spacer, header, optional label,
     * optional bonus rows, then footer. Its strings carry no index because there is only one
     * block.
     */
    private fun welcomeOfferPromotionAdapterItems(welcomeOfferItem: WelcomeOfferItem): List<AdapterItem<*, *>> {
        return buildList {
            add(
                c_2.d0(
                    CommonAdapterItemType.SPACE_12,
                    null,
                    "availableWelcomeOfferTopMargin",
                    1
                )
            )

            add(
                c_2.p(
                    c_2.f0(AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_HEADER, welcomeOfferItem.header),
                    "availableWelcomeOfferHeader"
                )
            )

            welcomeOfferItem.label?.let { label ->
                add(
                    c_2.p(
                        c_2.f0(AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_LABEL, label),
                        "availableWelcomeOfferLabel"
                    )
                )
            }

            // Each bonus heading is followed by its usage rows. Usage strings combine the heading
            // and usage indexes, such as "availableWelcomeOfferBonusUsage1-0".
            welcomeOfferItem.bonuses?.let { bonuses ->
                bonuses.bonusHeadings.forEachIndexed { index, bonusHeading ->
                    add(
                        c_2.c0(
                            AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_BONUS_HEADING,
                            bonusHeading.heading,
                            "availableWelcomeOfferBonusHeading$index"
                        )
                    )

                    bonusHeading.usages.forEachIndexed { usageIndex, usage ->
                        add(
                            c_2.c0(
                                AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_BONUS_USAGE,
                                usage,
                                "availableWelcomeOfferBonusUsage$index-$usageIndex"
                            )
                        )
                    }
                }
            }

            add(
                c_2.p(
                    c_2.f0(AvailablePromotionsViewType.WELCOME_OFFER_PROMOTION_FOOTER, welcomeOfferItem.footer),
                    "availableWelcomeOfferFooter"
                )
            )
        }
    }

    /**
     * Each promotion is mapped independently into header, optional detail rows and footer.
     * Visibility of the detail rows depends on the config and on whether that card's id is
     * expanded.
     */
    private fun mapAvailablePromotions(
        input: AvailablePromotionsInput
    ): List<AvailablePromotionItem> {
        return input.promotionsResult.promotions
            .map { promotion ->
                val nonStopId = "promotion${promotion.id}"
                val rowInput = AvailablePromotionInput(
                    promotion,
                    input.state,
                    nonStopId,
                    input.userId,
                    input.config,
                )

                // The header input carries the same values as rowInput; the header is built from
                // it while the rows and footer read rowInput.
                val headerInput = AvailablePromotionHeaderInput(
                    promotion,
                    input.state,
                    nonStopId,
                    input.userId,
                    input.config,
                )
                val headerMapper = availablePromotionMapper.headerMapper

                // Own image first, then the promo image eligibility, then the default asset of the bonus type
                val imageUrl = promotion.imageUrl
                    ?: promotion.eligibilities
                        ?.firstOrNull { it.type == ICorePromotionEligibilities.PROMO_IMAGE.value }
                        ?.value
                    ?: (input.config.assetsUrl + when (promotion.bonusType) {
                        // For example, with no own image and no PROMO_IMAGE eligibility, a
                        // FREE_SPINS promotion resolves to config.assetsUrl followed by
                        // "bonus/available_promotion_casino.png".
                        Promotion.BonusType.FREE_BET,
                        Promotion.BonusType.SPORT_WAGERING -> "bonus/available_promotion_sport.png"
                        Promotion.BonusType.CASINO,
                        Promotion.BonusType.FREE_SPINS -> "bonus/available_promotion_casino.png"
                        Promotion.BonusType.HONEY_TOKEN -> "bonus/available_promotion_honey_token.png"
                    })

                val promotionData = headerInput.promotion
                val bonusTypeIcon = headerMapper.bonusTypeIconMapper.mapIcon(BonusTypeIconInput(promotionData.bonusType))
                // With bonus values visible, the text comes from a localized template chosen by
                // bonus type and the dynamic flag. Otherwise it falls back to the
                // PROMO_BONUS_TITLE eligibility, or an empty string when that is missing.
                val bonusValue: CharSequence = if (input.config.isBonusValueVisible) {
                    val bonusAmount = promotionData.bonusAmount
                    var amount = bonusAmount?.primaryValue()
                    val fallbackAmount = bonusAmount?.secondaryValue()
                    // The secondary value replaces the primary when the primary is null or
                    // isPositive rejects it. For example, primary 0 and secondary 50 give 50. The
                    // result goes through orZero before formatting.
                    if (amount == null || !isPositive(amount)) {
                        amount = fallbackAmount
                    }
                    val formattedAmount = input.config.amountFormat.format(orZero(amount))
                    // spinsCount is null unless the bonus amount is a FreeSpinsBonusAmount; only
                    // the FREE_SPINS templates use it, and they ignore the formatted amount and
                    // currency.
                    val spinsCount = (bonusAmount as? FreeSpinsBonusAmount)?.spinsCount
                    val isDynamic = promotionData.isDynamic
                    val currency = input.config.currency
                    // This when has no else branch and lists every bonus type, so a new type must
                    // be added here and in the image selection above.
                    when (promotionData.bonusType) {
                        Promotion.BonusType.FREE_BET -> if (isDynamic) {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.dynamic.free_bet_bonus", formattedAmount, currency)
                        } else {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.free_bet_bonus", formattedAmount, currency)
                        }
                        Promotion.BonusType.SPORT_WAGERING -> if (isDynamic) {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.dynamic.sport_bonus", formattedAmount, currency)
                        } else {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.sport_bonus", formattedAmount, currency)
                        }
                        Promotion.BonusType.CASINO -> if (isDynamic) {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.dynamic.casino_bonus", formattedAmount, currency)
                        } else {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.casino_bonus", formattedAmount, currency)
                        }
                        Promotion.BonusType.FREE_SPINS -> if (isDynamic) {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.dynamic.free_spins_bonus", spinsCount)
                        } else {
                            headerMapper.localizeWithArgs("promotion.card.bonus_value.free_spins_bonus", spinsCount)
                        }
                        Promotion.BonusType.HONEY_TOKEN -> headerMapper.localize("promotion.card.bonus_value.honey_token")
                    }
                } else {
                    promotionData.eligibilities
                        ?.firstOrNull { it.type == ICorePromotionEligibilities.PROMO_BONUS_TITLE.value }
                        ?.value
                        ?: ""
                }

                // A missing user id becomes an empty string in the header.
                val header = PromotionHeaderUiState(
                    imageUrl,
                    bonusTypeIcon.iconRes,
                    bonusValue,
                    promotionData.title,
                    headerInput.id,
                    headerInput.state.isExpanded(headerInput.id),
                    headerInput.userId ?: "",
                    promotionData.link,
                )

                val id = rowInput.id
                val state = rowInput.state
                // The single-line summary appears only when bonus values are hidden and the card
                // is collapsed. Heading, restrictions and the reward row appear only when it is
                // expanded.
                val singleLineRestrictions = runIf(!rowInput.config.isBonusValueVisible && !state.isExpanded(id)) {
                    availablePromotionMapper.mapSingleLineRestrictions(rowInput)
                }
                val heading = runIf(state.isExpanded(id)) {
                    availablePromotionMapper.mapHeading()
                }
                val restrictions = runIf(state.isExpanded(id)) {
                    availablePromotionMapper.mapRestrictions(rowInput)
                }
                val claimButton = runIf(state.isExpanded(id)) {
                    availablePromotionMapper.mapReward(rowInput)
                }

                val footerMapper = availablePromotionMapper.footerMapper
                val rowPromotion = rowInput.promotion
                // A present expiry instant is converted to a Joda DateTime and formatted with the
                // footer mapper's formatter and clock; a null expiry shows the localized
                // does-not-expire text.
                val expiryText = rowPromotion.expiresAt
                    ?.let { formatExpiry(footerMapper.dateFormatter, DateTime(it.toEpochMilli()), footerMapper.clock) }
                    ?: footerMapper.localize("bonus_comms.common.does_not_expire")
                val detailsText = footerMapper.localize("bonus_comms.common.details")
                // The button reads opt-in until the id enters confirmOptInIds, then switches to
                // confirm opt-in, giving a two-step opt-in.
                val optInButtonText = footerMapper.localize(
                    if (!state.confirmOptInIds.contains(id)) {
                        "promotion.available.button_opt_in"
                    } else {
                        "promotion.available.button_confirm_opt_in"
                    },
                )
                val footerDetails = PromotionFooterDetailsUiState(
                    expiryText,
                    detailsText,
                    optInButtonText,
                    rowPromotion.actionLink,
                    isLoading = state.loadingOptInIds.contains(id),
                )

                // The footer repeats the card id and expansion flag, and carries the user id,
                // promotion id and link along with the details built above.
                AvailablePromotionItem(
                    header = header,
                    singleLineRestrictions = singleLineRestrictions,
                    heading = heading,
                    restrictions = restrictions,
                    claimButton = claimButton,
                    footer = AvailablePromotionFooterUiState(
                        id,
                        footerDetails,
                        state.isExpanded(id),
                        // Arrow rotation in degrees
                        if (state.isExpanded(id)) 180f else 0f,
                        rowInput.userId,
                        rowPromotion.id,
                        rowPromotion.link,
                    ),
                )
            }
    }

    /**
     * The empty state ignores the input and always shows the same localized title and description.
     */
    override fun mapToEmptyScreen(input: AvailablePromotionsInput): EmptyStateModel {
        return EmptyStateModel(
            title = localize("promotion.available.empty_title"),
            subtitle = localize("promotion.available.empty_description"),
        )
    }

    private companion object {
        /**
         * Fixed key used for the welcome offer's expansion state and in its header and footer.
         */
        const val NON_STOP_WELCOME_OFFER_ID = "welcomeOfferPromotion"
    }
}
