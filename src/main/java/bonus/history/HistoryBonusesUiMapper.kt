/*
 * Turns a history input into a sorted list of bonus cards, then flattens those cards into keyed
 * adapter rows. In mapToUiState, each entry of input.bonuses becomes a HistoryBonusItem with a
 * header, title, state label and footer. Details, terms and promotion name are added only when the
 * card's tableId is in state.expandedTableIds. Each expired promotion becomes a simpler card with
 * an expired-tag header, a description label and an expired footer. mapToItems then walks the
 * sorted cards and emits one row per present part, each under a string key built from the card's
 * position.
 */
package bonus.history

import android.text.Spannable
import android.text.SpannedString
import bonusadapter.BonusDetailsItem
import bonusadapter.BonusFooterModel
import bonusadapter.BonusHeaderModel
import bonusadapter.BonusLabelModel
import bonusadapter.BonusTitleModel
import bonusadapter.DetailsModel
import bonusadapter.ExpiredFooterModel
import bonusadapter.PromotionNameModel
import bonusmapper.BonusColorSelector
import bonusmapper.FooterDetailsSelector
import bonusmapper.HeaderDateSelector
import bonusmapper.HeaderTitleSelector
import bonusmapper.StateLabelSelector
import bonusmodel.BonusItemInput
import bonusmodel.BonusTermsModel
import bonusmodel.HistoryBonusItem
import bonusmodel.HistoryBonusesInput
import bonusmodel.HistoryBonusesUiState
import bonustype.BonusTypeUtils
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.bonus.v3.history.adapter.model.HistoryBonusesViewType
import com.norrivia.user.feature_bonus.R
import conditional.ConditionalUtils
import emptystate.EmptyStateModel
import localization.LocalizationManager
import org.joda.time.DateTime
import shared.BonusLabelSelector
import uimapper.BaseUiStateMapper

/**
 * The localization manager and the constant 0 go straight to BaseUiStateMapper; localize calls in
 * this class use that manager.
 */
internal class HistoryBonusesUiMapper(
    localizationManager: LocalizationManager,
    private val historyBonusesMapper: HistoryBonusesMapper,
    private val expiredPromotionMapper: ExpiredPromotionMapper,
) : BaseUiStateMapper<HistoryBonusesInput, HistoryBonusesUiState, Any>(
    localizationManager, 0
) {
    /**
     * Only the description and button label are localized here; the first two slots stay null and
     * 39 is passed through unchanged.
     */
    override fun createEmptyState(input: HistoryBonusesInput) = EmptyStateModel(
        null,
        null,
        localize("bonus.history.empty.description"),
        localize("bonus_comms.empty.button_label"),
        39
    )

    /**
     * Bonus cards are appended first and expired-promotion cards after them. The final order comes
     * from the comparator, and since sortedWith is stable, cards that compare equal keep that
     * appended order.
     */
    override fun mapToUiState(input: HistoryBonusesInput): HistoryBonusesUiState {
        val items = buildList {
            addAll(input.bonuses.mapIndexed { index, bonusWrapper ->
                val tableId = org.bouncycastle.crypto.engines.a_2.i(index, "bonus")
                val config = input.localeFormat
                val state = input.state
                val code = input.code
                val itemInput = BonusItemInput(tableId, bonusWrapper, config, state, code)
                val mapper = historyBonusesMapper
                val expandedTableIds = state.expandedTableIds
                // This one flag gates details, terms and promotion name below, while the footer
                // re-checks expandedTableIds itself.
                val isExpanded = expandedTableIds.contains(tableId)

                val headerMapper = mapper.headerMapper
                // Each header part is chosen by mapByType from three selectors, one per bonus-type
                // branch. The results are cast to CharSequence, Number and CharSequence, so a
                // selector returning another type throws ClassCastException here.
                val stateHeader = BonusHeaderModel(
                    BonusTypeUtils.mapByType(
                        bonusWrapper,
                        HeaderTitleSelector(headerMapper, 0),
                        HeaderTitleSelector(headerMapper, 1),
                        HeaderTitleSelector(headerMapper, 2)
                    ) as CharSequence,
                    (BonusTypeUtils.mapByType(
                        bonusWrapper,
                        BonusColorSelector(4),
                        BonusColorSelector(5),
                        BonusColorSelector(6)
                    ) as Number).toInt(),
                    BonusTypeUtils.mapByType(
                        bonusWrapper,
                        HeaderDateSelector(bonusWrapper, 0),
                        HeaderDateSelector(bonusWrapper, 1),
                        HeaderDateSelector(bonusWrapper, 2)
                    ) as CharSequence
                )
                // A null title becomes an empty string, so the title row is always present.
                val title = BonusTitleModel(bonusWrapper.title() ?: "")

                // Details, terms and promotion name are only shown for expanded bonuses
                val details = ConditionalUtils.runIf(
                    isExpanded,
                    HistoryBonusPartFactory(mapper, itemInput, 0)
                ) as List<BonusDetailsItem>?

                var termsUrl: String? = if (!config.useCommonTermsUrl) {
                    // Per-bonus URL: resolveTermsUrl is given the bonus's own terms URL and its
                    // fallback.
                    BonusTypeUtils.resolveTermsUrl(bonusWrapper.termsUrl(), bonusWrapper.fallbackTermsUrl())
                } else {
                    // When the config asks for a shared terms URL, every bonus uses
                    // config.commonTermsUrl regardless of its own URLs.
                    config.commonTermsUrl
                }
                // Both an empty URL and a collapsed card end as null, so terms exist only for an
                // expanded card with a non-empty URL. For example, a collapsed card with a valid
                // URL still gets no terms row.
                if (termsUrl.isNullOrEmpty() || !isExpanded) {
                    termsUrl = null
                }
                val terms = if (termsUrl != null) {
                    // The link text is localized through termsMapper, not through this class's own
                    // localize.
                    BonusTermsModel(
                        mapper.termsMapper.localize("bonus_comms.common.terms_and_conditions"),
                        termsUrl
                    )
                } else {
                    null
                }

                // Both conditions must hold, so an expanded card without a promotion gets no
                // promotion-name row.
                val promotionName = ConditionalUtils.runIf(
                    isExpanded && bonusWrapper.promotion() != null,
                    HistoryBonusPartFactory(mapper, itemInput, 1)
                ) as PromotionNameModel?

                val labelMapper = mapper.labelMapper
                // Unlike the header, the first type branch uses BonusLabelSelector, which also
                // receives the bonus and the locale config. The other two branches use
                // StateLabelSelector, and the result must be a SpannedString.
                val stateLabel = BonusLabelModel(
                    BonusTypeUtils.mapByType(
                        bonusWrapper,
                        BonusLabelSelector(labelMapper, bonusWrapper, config, 3),
                        StateLabelSelector(labelMapper, 0),
                        StateLabelSelector(labelMapper, 1)
                    ) as SpannedString
                )

                val footerMapper = mapper.footerMapper
                // The footer colour uses selector values 1–3, while the header colour above uses
                // 4–6.
                val footerColor = (BonusTypeUtils.mapByType(
                    bonusWrapper,
                    BonusColorSelector(1),
                    BonusColorSelector(2),
                    BonusColorSelector(3)
                ) as Number).toInt()
                val detailsText = BonusTypeUtils.mapByType(
                    bonusWrapper,
                    FooterDetailsSelector(footerMapper, 0),
                    FooterDetailsSelector(footerMapper, 1),
                    FooterDetailsSelector(footerMapper, 2)
                ) as Spannable
                // The details model pairs the type-specific spannable text with a localized
                // "details" label.
                val footerDetails = DetailsModel(detailsText, footerMapper.localizeString("bonus_comms.common.details"))
                // The expanded flag and the rotation angle are both derived from the same
                // expandedTableIds lookup, so they always agree. The footer also carries tableId,
                // code and bonusId.
                val stateFooter = BonusFooterModel(
                    footerColor,
                    tableId,
                    footerDetails,
                    expandedTableIds.contains(tableId),
                    // 180 degrees while expanded
                    if (expandedTableIds.contains(tableId)) 180.0f else 0.0f,
                    code,
                    bonusWrapper.bonusId()
                )

                // Bonus cards never set an expired-promotion footer.
                HistoryBonusItem(stateHeader, title, stateLabel, details, terms, promotionName, stateFooter)
            })
            // Expired promotions set only the four named parts; the others keep HistoryBonusItem's
            // defaults, so these cards never expand.
            addAll(input.expiredPromotions.map { expiredPromotion ->
                val mapper = expiredPromotionMapper
                val headerTextMapper = mapper.headerTextMapper
                val expiredTag = headerTextMapper.localize("promotion.history_card.expired_tag")
                val expiryDate = expiredPromotion.expiryDate
                // When a date is present, a DateTime built from the instant's epoch millis is
                // passed with the pattern "dd.MM.yyyy."; otherwise the localized "does not expire"
                // text is used.
                val expiryText: CharSequence = if (expiryDate != null) {
                    androidx.camera.core.c_2.A("dd.MM.yyyy.", DateTime(expiryDate.toEpochMilli()))
                } else {
                    headerTextMapper.localize("bonus_comms.common.does_not_expire")
                }
                HistoryBonusItem(
                    stateHeaderAdapterModel = BonusHeaderModel(expiredTag, R.attr.colorTagExpired, expiryText),
                    titleAdapterModel = BonusTitleModel(expiredPromotion.name),
                    stateLabelAdapterModel = BonusLabelModel(mapper.localize("promotion.history_card.description")),
                    expiredPromotionFooterAdapterModel = ExpiredFooterModel(
                        mapper.footerTextMapper.localize("promotion.history_card.state")
                    )
                )
            })
        }
        // HistoryBonusItemComparator variant 0 decides the display order of all cards together.
        return HistoryBonusesUiState(items.sortedWith(HistoryBonusItemComparator(0)))
    }

    /**
     * Row layout per card: header, title, label, then each details entry, then terms, promotion
     * name, state footer and expired footer when present, then a bottom spacer. Only the first
     * card also gets a top spacer. An empty card list yields no rows at all.
     */
    override fun mapToItems(input: HistoryBonusesUiState): List<Any> = buildList {
        input.items.forEachIndexed { index, item ->
            if (index == 0) add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_12, null, "historyBonusesTopMargin", 1))

            // Keys embed the card index so rows of different cards never collide. For example,
            // card 2's header is keyed "bonusStateHeader2".
            add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.STATE_HEADER, item.stateHeaderAdapterModel), "bonusStateHeader$index"))
            add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.TITLE, item.titleAdapterModel), "bonusTitle$index"))
            add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.STATE_LABEL, item.stateLabelAdapterModel), "bonusStateLabel$index"))

            // Details keys add the entry index: card 2 with three entries yields "bonusDetails2-0"
            // through "bonusDetails2-2".
            item.historyDetailsAdapterModel?.forEachIndexed { detailIdx, detailsModel ->
                add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.HISTORY_DETAILS, detailsModel), "bonusDetails$index-$detailIdx"))
            }

            item.historyTermsAndConditionsAdapterModel?.let {
                add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.HISTORY_TERMS_AND_CONDITIONS, it), "bonusTermsAndConditions$index"))
            }

            item.promotionNameAdapterModel?.let {
                add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.PROMOTION_NAME, it), "bonusPromotionName$index"))
            }

            item.stateFooterAdapterModel?.let {
                add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.STATE_FOOTER, it), "bonusStateFooter$index"))
            }

            item.expiredPromotionFooterAdapterModel?.let {
                add(com.bumptech.glide.c_2.p(com.bumptech.glide.c_2.f0(HistoryBonusesViewType.EXPIRED_PROMOTION_FOOTER, it), "expiredPromotionFooter$index"))
            }
            // A bottom spacer follows every card, including the last, each keyed with its card
            // index.
            add(com.bumptech.glide.c_2.d0(CommonAdapterItemType.SPACE_12, null, "historyBonusesBottomMargin$index", 1))
        }
    }
}
