/*
 * Builds the text parts of an available promotion card from an AvailablePromotionInput, looking up
 * strings through the inherited localize. Restrictions come both joined into one line and as a
 * list. The reward becomes a titled reward state only when the promotion has one. The header and
 * footer mappers are held as fields for callers.
 */
package promotion.available.mapper

import basemapper.BaseTextMapper
import localization.LocalizationManager
import promotionmodel.AvailablePromotionInput
import promotionui.PromotionRewardUiState

/**
 * The parts of an available promotion card below its header: restrictions, their heading and the reward.
 */
class AvailablePromotionMapper(
    localizationManager: LocalizationManager,
    val headerMapper: PromotionHeaderMapper,
    val footerMapper: PromotionFooterMapper,
) : BaseTextMapper(localizationManager) {

    /** The restrictions on one line, or null when there are none. */
    fun mapSingleLineRestrictions(input: AvailablePromotionInput): String? =
        input.promotion.restrictions.joinToString(" • ").ifEmpty { null }

    /**
     * Gives the same localized text for every card, because it takes no input.
     */
    fun mapHeading(): String = localize("promotion.card.restrictions_heading")

    /**
     * Returns the promotion's list as is, which is empty when there are none;
     * mapSingleLineRestrictions instead gives null for that case. A list of "Slots only" and "Min
     * 5" joins there as "Slots only • Min 5".
     */
    fun mapRestrictions(input: AvailablePromotionInput): List<String> = input.promotion.restrictions

    /**
     * Gives null when the promotion has no reward. Otherwise it pairs the localized reward title
     * with the reward value unchanged.
     */
    fun mapReward(input: AvailablePromotionInput): PromotionRewardUiState? =
        input.promotion.reward?.let { PromotionRewardUiState(localize("promotion.card.reward_title"), it) }
}
