package app.di2

import bonus.history.ExpiredPromotionMapper
import bonususage.BonusUsageDialogUiMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import promotion.available.mapper.AvailablePromotionMapper
import promotion.available.mapper.PromotionFooterMapper
import promotion.available.mapper.PromotionHeaderMapper
import promotion.available.mapper.StaticPromotionsMapper
import promotion.available.mapper.WelcomeOfferPromotionMapper

/**
 * The promotion and bonus mappers' parts that appModule's mappers take and appModule does not register.
 */
val promotionMappersModule = module {
    factoryOf(::PromotionHeaderMapper)
    factoryOf(::PromotionFooterMapper)
    factoryOf(::AvailablePromotionMapper)
    factoryOf(::WelcomeOfferPromotionMapper)
    factoryOf(::StaticPromotionsMapper)
    factoryOf(::ExpiredPromotionMapper)
    factoryOf(::BonusUsageDialogUiMapper)
}
