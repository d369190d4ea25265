/*
 * Turns a list of active promotions into a UI state and then into a flat list of adapter rows.
 * mapToUiState walks the promotions in order and wraps each one, together with the shared locale
 * format, expand state and currency, in a PromotionMapInput keyed by its index. It then builds a
 * header, optional progress, restriction, heading, reward and footer parts through the injected
 * promotion mapper and its bonus value and footer sub-mappers. buildViewItems expands each
 * resulting PromotionItem into spacing and content rows whose ids carry the same index.
 * createEmptyState supplies the localized texts shown when there is nothing to list.
 */
package velvilin

import activepromotionmodel.ActivePromotionsInput
import activepromotionmodel.ActivePromotionsUiState
import activepromotionmodel.PromotionBonusDetailsInput
import activepromotionmodel.PromotionBonusValue
import activepromotionmodel.PromotionFooterInput
import activepromotionmodel.PromotionItem
import activepromotionmodel.PromotionMapInput

import bonus.FreeSpinsBonus

import com.bumptech.glide.c_2

import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.data.bonus.v3.domain.model.VelviLinButtonType
import com.norrivia.user.data.promotions.domain.model.ICorePromotionEligibilities
import com.norrivia.user.feature.promotion.active.adapter.model.ActivePromotionsViewType
import com.norrivia.user.navigation.BonusAppScreenType
import com.norrivia.user.navigation.BonusUserScreenType

import conditional.ConditionalUtils
import emptystate.EmptyStateModel
import localization.LocalizationManager
import mapper.BaseItemMapper
import numbers.NumberUtils
import promotion.PromotionBonusCondition
import promotion.PromotionMultiCondition
import promotioncard.BonusTypeInput
import promotioncard.PromotionCardContent
import promotioncard.PromotionCardItem

/**
 * Keeps no per-call data; everything beyond the promotion mapper and its sub-mappers arrives
 * through the input passed to each call.
 */
internal class ActivePromotionsUiMapper(
    localizationManager: LocalizationManager,
    val promotionMapper: VelviLinMapper,
) : BaseItemMapper<ActivePromotionsInput, ActivePromotionsUiState>(localizationManager, 0) {

    /**
     * Produces one PromotionItem per promotion, in input order, so an empty promotions list yields
     * an empty items list.
     */
    override fun mapToUiState(input: ActivePromotionsInput) = ActivePromotionsUiState(
        items = buildList {
            // The index-based key is what state.isExpanded is queried with, so expand state
            // follows list position: the third promotion is "promotion2", and reordering
            // promotions moves which card appears expanded.
            input.promotions.forEachIndexed { index, promotion ->
                val mapInput = PromotionMapInput(
                    key = "promotion$index",
                    promotion = promotion,
                    localeFormat = input.localeFormat,
                    state = input.state,
                    currency = input.currency,
                )

                // Header: bonus type styling plus either the formatted bonus value or the bonus title
                val bonusDetailsInput = PromotionBonusDetailsInput(mapInput.promotion, mapInput.localeFormat)
                val bonusValueMapper = promotionMapper.bonusValueMapper
                val bonusType = bonusDetailsInput.promotion.bonusType
                val bonusTypeUiModel = bonusValueMapper.bonusTypeMapper.map(BonusTypeInput(bonusType))
                val localeFormat = bonusDetailsInput.localeFormat
                // When showBonusValue is false, the header shows the promotion's title attribute
                // instead of a formatted amount.
                val bonusValue: CharSequence = if (localeFormat.showBonusValue) {
                    val bonusAmount = bonusDetailsInput.promotion.bonusAmount
                    val currentAmount = bonusAmount?.currentAmount
                    val initialAmount = bonusAmount?.initialAmount
                    // Falls back to the initial amount when the current one is missing or not positive
                    val amount = if (currentAmount == null || !NumberUtils.isPositive(currentAmount)) initialAmount else currentAmount
                    // orZero turns a missing amount into zero before formatting. For example,
                    // current 0 and initial 50 formats 50, and both amounts null formats 0.
                    val formattedAmount = localeFormat.amountFormat.format(NumberUtils.orZero(amount))
                    // Holds a count only when the amount object is a FreeSpinsBonus; otherwise
                    // null is passed to the free spins strings.
                    val freeSpinsCount = (bonusAmount as? FreeSpinsBonus)?.freeSpinsCount
                    val isDynamic = bonusDetailsInput.promotion.isDynamic
                    val currencySymbol = localeFormat.currencySymbol
                    // Ordinals follow the declaration order of the bonus type enum
                    when (bonusType.ordinal) {
                        // The money branches pass the formatted amount and currency symbol and
                        // pick the dynamic key when isDynamic is set. The free spins branch passes
                        // only the spin count, and the last branch takes no arguments.
                        0 -> if (isDynamic) {
                            bonusValueMapper.formatString("promotion.card.bonus_value.dynamic.free_bet_bonus", formattedAmount, currencySymbol)
                        } else {
                            bonusValueMapper.formatString("promotion.card.bonus_value.free_bet_bonus", formattedAmount, currencySymbol)
                        }
                        1 -> if (isDynamic) {
                            bonusValueMapper.formatString("promotion.card.bonus_value.dynamic.sport_bonus", formattedAmount, currencySymbol)
                        } else {
                            bonusValueMapper.formatString("promotion.card.bonus_value.sport_bonus", formattedAmount, currencySymbol)
                        }
                        2 -> if (isDynamic) {
                            bonusValueMapper.formatString("promotion.card.bonus_value.dynamic.casino_bonus", formattedAmount, currencySymbol)
                        } else {
                            bonusValueMapper.formatString("promotion.card.bonus_value.casino_bonus", formattedAmount, currencySymbol)
                        }
                        3 -> if (isDynamic) {
                            bonusValueMapper.formatString("promotion.card.bonus_value.dynamic.free_spins_bonus", freeSpinsCount)
                        } else {
                            bonusValueMapper.formatString("promotion.card.bonus_value.free_spins_bonus", freeSpinsCount)
                        }
                        4 -> bonusValueMapper.getString("promotion.card.bonus_value.honey_token")
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    // Takes the first attribute whose key matches PROMO_BONUS_TITLE and falls back
                    // to an empty string when there are no attributes or no match.
                    bonusDetailsInput.promotion.attributes
                        ?.firstOrNull { it.key == ICorePromotionEligibilities.PROMO_BONUS_TITLE.value }
                        ?.value
                        ?: ""
                }
                // Combines the icon chosen by the bonus type mapper with the value text and the
                // promotion name.
                val header = PromotionBonusValue(bonusTypeUiModel.iconRes, bonusValue, bonusDetailsInput.promotion.name)

                val mappedPromotion = mapInput.promotion
                // Single progress is built for a PromotionBonusCondition or whenever bonusProgress
                // exists, so a multi-condition promotion that also has bonusProgress gets both
                // kinds of progress.
                val progress = ConditionalUtils.ifTrue(
                    mappedPromotion.condition is PromotionBonusCondition || mappedPromotion.bonusProgress != null,
                ) { promotionMapper.mapProgress(mapInput) }
                val multiConditionProgress = ConditionalUtils.ifTrue(mappedPromotion.condition is PromotionMultiCondition) {
                    promotionMapper.mapMultiConditionProgress(mapInput)
                }
                val showBonusValue = localeFormat.showBonusValue
                val key = mapInput.key
                val state = mapInput.state
                // A collapsed card shows the one-line restrictions only when the bonus value is
                // hidden. An expanded card instead gets the heading, the full restriction list
                // and, if hasReward, the reward. A collapsed card that shows its value gets none
                // of these, and buildViewItems puts a spacer row in their place.
                val restrictions = ConditionalUtils.ifTrue(!showBonusValue && !state.isExpanded(key)) {
                    promotionMapper.mapRestrictions(mapInput)
                }
                val heading = ConditionalUtils.ifTrue(state.isExpanded(key)) { promotionMapper.mapHeading() }
                val restrictionsList = ConditionalUtils.ifTrue(state.isExpanded(key)) {
                    promotionMapper.mapRestrictionList(mapInput)
                }
                val reward = ConditionalUtils.ifTrue(state.isExpanded(key) && mappedPromotion.hasReward) {
                    promotionMapper.mapReward(mapInput)
                }

                // Footer: optional subtitle, details label and the call to action for the promotion's button type
                val showSubtitle = !showBonusValue
                // The subtitle flag is the inverse of showBonusValue, so a card shows either the
                // bonus value in its header or the subtitle in its footer.
                val footerInput = PromotionFooterInput(
                    mapInput.key,
                    mapInput.promotion,
                    mapInput.state,
                    mapInput.currency,
                    showSubtitle,
                )
                val footerMapper = promotionMapper.footerMapper
                val subtitle = ConditionalUtils.ifTrue(showSubtitle) { footerMapper.mapSubtitle(footerInput) }
                // The details label uses the same key for every promotion.
                val details = footerMapper.getSpannable("bonus_comms.common.details")
                val footerPromotion = footerInput.promotion
                // The compiler requires both when expressions on buttonType to cover every value,
                // so a new button type needs both a title key and a target screen.
                val buttonTitle = footerMapper.getSpannable(
                    when (footerPromotion.buttonType) {
                        VelviLinButtonType.BET_NOW -> "bonus.active_promotions.button_title_bet_now"
                        VelviLinButtonType.DEPOSIT -> "bonus.active_promotion.button_title_deposit"
                        VelviLinButtonType.PLAY_NOW -> "bonus.active_promotions.button_title_play_now"
                    },
                )
                // BET_NOW leads to the sports tab, DEPOSIT to the user deposit screen and PLAY_NOW
                // to the games tab.
                val screenType = when (footerPromotion.buttonType) {
                    VelviLinButtonType.BET_NOW -> BonusAppScreenType.SPORTS_TAB
                    VelviLinButtonType.DEPOSIT -> BonusUserScreenType.DEPOSIT
                    VelviLinButtonType.PLAY_NOW -> BonusAppScreenType.GAMES_TAB
                }
                val footerContent = PromotionCardContent(subtitle, details, buttonTitle, screenType = screenType)
                val isExpanded = footerInput.state.isExpanded(footerInput.key)
                // The arrow is turned 180 degrees while the card is expanded and sits at 0 when
                // collapsed.
                val arrowRotation = if (footerInput.state.isExpanded(footerInput.key)) 180.0f else 0.0f
                val footer = PromotionCardItem(
                    footerInput.key,
                    footerContent,
                    isExpanded,
                    arrowRotation,
                    footerInput.currency,
                    footerPromotion.detailsText,
                    footerPromotion.termsUrl,
                )

                // The arguments are positional, so their order must match the PromotionItem
                // constructor.
                add(
                    PromotionItem(
                        header,
                        progress,
                        multiConditionProgress,
                        restrictions,
                        heading,
                        restrictionsList,
                        reward,
                        footer,
                    ),
                )
            }
        },
    )

    /**
     * Emits the rows for each item in a fixed order: top space, header, progress, multi-condition
     * progress, restrictions or a spacer, heading with its spacing, each restriction with top
     * spacing, reward, then footer. The index suffix keeps ids unique across cards.
     */
    override fun buildViewItems(uiState: ActivePromotionsUiState) = buildList {
        uiState.items.forEachIndexed { index, item ->
            add(c_2.g0(CommonAdapterItemType.SPACE_12, "velviLinTopMargin$index"))
            add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_HEADER, item.bonusValue), "velviLinHeader$index"))
            item.progress?.let { add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_PROGRESS, it), "velviLinProgress$index")) }
            item.multiCondition?.let { add(c_2.c0(ActivePromotionsViewType.PROMOTION_MULTI_CONDITION_PROGRESS, it, "velviLinMultiConditionProgress$index")) }
            // let returns the Boolean from add, which is never null, so the spacer after the elvis
            // is added only when restrictions is null.
            item.restrictions?.let { add(c_2.c0(ActivePromotionsViewType.PROMOTION_SINGLE_LINE_RESTRICTIONS, it, "velviLinSingleLineRestrictions$index")) }
                ?: add(c_2.d0(ActivePromotionsViewType.SPACE_16_WITH_MARGIN, null, "velviLinProgressMarginBottom$index", 1))
            item.heading?.let {
                add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_HEADING, it), "velviLinHeading$index"))
                add(c_2.g0(ActivePromotionsViewType.SPACE_8_WITH_MARGIN, "velviLinHeadingBottomMargin$index"))
            }
            // These ids hold both the promotion index and the restriction index.
            item.restrictionsList?.forEachIndexed { restrictionIndex, restriction ->
                add(c_2.g0(ActivePromotionsViewType.SPACE_8_WITH_MARGIN, "velviLinRestrictionTopMargin$index-$restrictionIndex"))
                // For example, the second restriction of the first promotion gets the id
                // "velviLinRestriction0-1".
                add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_RESTRICTION, restriction), "velviLinRestriction$index-$restrictionIndex"))
            }
            // The reward row exists only when the item was expanded and had a reward at mapping
            // time.
            item.reward?.let { add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_REWARD, it), "velviLinReward$index")) }
            add(c_2.p(c_2.f0(ActivePromotionsViewType.PROMOTION_FOOTER, item.footer), "velviLinFooter$index"))
        }
        // The trailing margin is added only when at least one promotion row was emitted, so an
        // empty state gets no stray spacing.
        if (uiState.items.isNotEmpty()) {
            add(c_2.d0(CommonAdapterItemType.SPACE_12, null, "activePromotionsBottomMargin", 1))
        }
    }

    /**
     * The empty-state texts come from fixed keys and do not depend on the input.
     */
    override fun createEmptyState(input: ActivePromotionsInput) = EmptyStateModel(
        title = getString("bonus.active_promotions.empty_title"),
        description = getString("bonus.active_promotions.empty_description"),
        buttonText = getString("bonus_comms.empty.button_label"),
    )
}
