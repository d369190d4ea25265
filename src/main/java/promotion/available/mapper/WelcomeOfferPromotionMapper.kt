/*
 * Builds the welcome offer card's texts. These are a localized label and, for each offered bonus,
 * a heading with a localized choose button plus one usage row per usage. The icon for a bonus
 * comes from the header mapper's BonusTypeIconMapper and is looked up once per bonus, from its
 * bonus type. Of the input, only the bonuses are read.
 */
package promotion.available.mapper

import basemapper.BaseTextMapper
import localization.LocalizationManager
import promotionmodel.WelcomeOfferBonusHeading
import promotionmodel.WelcomeOfferBonuses
import promotionmodel.WelcomeOfferHeadingUiState
import promotionmodel.WelcomeOfferInput
import promotionmodel.WelcomeOfferUsageUiState
import promotionui.BonusTypeIconInput

/**
 * The welcome offer card: its label, and a heading and usage rows for each bonus it offers.
 */
class WelcomeOfferPromotionMapper(
    localizationManager: LocalizationManager,
    val headerMapper: PromotionHeaderMapper,
    val footerMapper: PromotionFooterMapper,
) : BaseTextMapper(localizationManager) {

    /**
     * Gives the same localized text every time, because it takes no input.
     */
    fun mapLabel(): String = localize("promotion.card.welcome_offer.label")

    /**
     * Keeps the order of the bonuses. An empty bonus list gives an empty list of headings, and a
     * bonus with no usages still gets a heading with no rows.
     */
    fun mapBonuses(input: WelcomeOfferInput): WelcomeOfferBonuses = WelcomeOfferBonuses(
        input.bonuses.map { bonus ->
            val iconRes = headerMapper.bonusTypeIconMapper.mapIcon(BonusTypeIconInput(bonus.bonusType)).iconRes
            // Every usage row reuses its bonus's icon. For example, a bonus with three usages
            // gives one heading and three rows that all show the same icon.
            WelcomeOfferBonusHeading(
                WelcomeOfferHeadingUiState(bonus.title, localize("promotion.card.choose")),
                bonus.usages.map { WelcomeOfferUsageUiState(iconRes, it.title, it.description) },
            )
        }
    )
}
