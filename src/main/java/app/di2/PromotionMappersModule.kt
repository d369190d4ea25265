/*
 * Registers factories for promotion and bonus mappers, so each request builds a new instance.
 * factoryOf resolves every constructor parameter from Koin, so each of those types must be
 * registered in some loaded module. The bottom notification view model takes its notification type
 * as a parameter at resolution. ReferralCardInteractor is assembled with its Mapper and Localizer
 * nested around a single injected dependency.
 */
package app.di2

import bonus.history.ExpiredPromotionMapper
import bonususage.BonusUsageDialogUiMapper
import com.norrivia.casino.domain.bottomnavigation.model.NapoleonBottomNotificationType
import db.BottomNotificationViewModel
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import promotion.available.mapper.AvailablePromotionMapper
import promotion.available.mapper.PromotionFooterMapper
import promotion.available.mapper.PromotionHeaderMapper
import promotion.available.mapper.StaticPromotionsMapper
import promotion.available.mapper.WelcomeOfferPromotionMapper
import referralcard.ReferralCardInteractor

/**
 * The promotion and bonus mappers' parts that appModule's mappers take and appModule does not register; the rewards
 * banner of a notification type and the refer-a-friend card.
 */
val promotionMappersModule = module {
    factoryOf(::PromotionHeaderMapper)
    factoryOf(::PromotionFooterMapper)
    factoryOf(::AvailablePromotionMapper)
    factoryOf(::WelcomeOfferPromotionMapper)
    factoryOf(::StaticPromotionsMapper)
    factoryOf(::ExpiredPromotionMapper)
    factoryOf(::BonusUsageDialogUiMapper)
    // Callers must supply the type through parametersOf; without it, the destructured parameter
    // cannot be read and resolution fails.
    factory { (type: NapoleonBottomNotificationType) ->
        BottomNotificationViewModel(BottomNotificationViewModel.UserParts(type), BottomNotificationViewModel.Texts(get()))
    }
    factory { ReferralCardInteractor(ReferralCardInteractor.Mapper(ReferralCardInteractor.Localizer(get()))) }
}
