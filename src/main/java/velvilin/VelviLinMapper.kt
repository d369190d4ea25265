/*
 * Maps one active promotion into the pieces of its card. Single-condition and multi-condition
 * promotions take different progress paths, and every progress value goes through the same
 * clamp-and-round step. The value and footer mappers share the same localization manager, so all
 * card parts come from one object.
 */
package velvilin

import activepromotionmodel.PromotionMapInput
import activepromotionmodel.PromotionProgress
import basemapper.BaseTextMapper
import bonustype.BonusTypeMapper
import localization.LocalizationManager
import promotion.PromotionBonusCondition
import promotion.PromotionMultiCondition
import promotionui.PromotionRewardUiState
import kotlin.math.roundToInt

/**
 * The parts of an active promotion card: its value, progress, restrictions, reward and footer.
 */
class VelviLinMapper(localizationManager: LocalizationManager, bonusTypeMapper: BonusTypeMapper) :
    BaseTextMapper(localizationManager) {

    /**
     * Built once per mapper with the same localization manager and bonus type mapper.
     */
    val bonusValueMapper = VelviLinBonusValueMapper(localizationManager, bonusTypeMapper)

    val footerMapper = VelviLinFooterMapper(localizationManager)

    /** The wagering done: the backend's progress where it gives one, else that of the bonus condition. */
    fun mapProgress(input: PromotionMapInput): PromotionProgress {
        val promotion = input.promotion
        // A non-null backend value wins; otherwise the condition must be a PromotionBonusCondition
        // or the cast throws ClassCastException.
        val share = promotion.bonusProgress ?: (promotion.condition as PromotionBonusCondition).share()
        return progress(share, localize("bonus.active_promotions.progress_title"))
    }

    /** A progress bar per condition, titled with its name. */
    fun mapMultiConditionProgress(input: PromotionMapInput): List<PromotionProgress> =
        (input.promotion.condition as PromotionMultiCondition).conditions.map { (name, condition) ->
            progress(condition.share(), name)
        }

    /**
     * Joins with a spaced bullet, so Slots and Live become "Slots • Live"; no restrictions give an
     * empty string.
     */
    fun mapRestrictions(input: PromotionMapInput): String = input.promotion.restrictions.joinToString(" • ")

    fun mapHeading(): String = localize("promotion.card.restrictions_heading")

    fun mapRestrictionList(input: PromotionMapInput): List<String> = input.promotion.restrictions

    /**
     * A missing reward shows as an empty string under the title.
     */
    fun mapReward(input: PromotionMapInput): PromotionRewardUiState =
        PromotionRewardUiState(localize("promotion.card.reward_title"), input.promotion.reward.orEmpty())

    /**
     * A zero or negative requirement counts as done: 0 required gives 1.0, while 30 wagered of 120
     * required gives 0.25.
     */
    private fun PromotionBonusCondition.share(): Double = if (required > 0.0) wagered / required else 1.0

    private fun progress(share: Double, title: String): PromotionProgress {
        // The share is clamped before rounding: 0.25 gives 25, an overshoot of 1.4 gives 100, and
        // 0.1234 gives 12.
        val percent = (share.coerceIn(0.0, 1.0) * 100).roundToInt()
        // The progress text takes the title first and the percent second.
        return PromotionProgress(percent, localizeWithArgs("bonus.active_promotions.progress", title, percent))
    }
}
