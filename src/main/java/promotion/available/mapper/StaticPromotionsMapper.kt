/*
 * Turns the static promotions input into a UI state, then flattens that state into adapter items.
 * A guest gets localized login text, which becomes a banner item placed ahead of the promotions;
 * other users get no banner. Each promotion's key string is "staticPromotion" plus its id, so ids
 * "7" and "8" give "staticPromotion7" and "staticPromotion8".
 */
package promotion.available.mapper

import adapter.AdapterItem
import basemapper.BaseTextMapper
import com.bumptech.glide.c_2
import com.norrivia.user.feature.promotion.available.adapter.model.AvailablePromotionsViewType
import localization.LocalizationManager
import promotionmodel.StaticPromotionsInput
import promotionmodel.StaticPromotionsUiState

/**
 * The fixed promotions that everyone sees, after a login banner for guests.
 */
class StaticPromotionsMapper(localizationManager: LocalizationManager) : BaseTextMapper(localizationManager) {

    /**
     * A null promotions list becomes an empty one, so the state built here never holds null
     * promotions.
     */
    fun mapStaticPromotions(input: StaticPromotionsInput): StaticPromotionsUiState = StaticPromotionsUiState(
        if (input.isGuest) localize("promotion.available.guest_login") else null,
        input.staticPromotions.orEmpty(),
    )

    /**
     * Gives an empty list when the state is null. Otherwise the banner, if there is one, comes
     * first, followed by the promotions in their given order.
     */
    fun mapStaticPromotionItems(uiState: StaticPromotionsUiState?): List<AdapterItem<*, *>> = buildList {
        // The banner item gets the fixed key string "guestLoginBanner", and it is added only when
        // guestLoginText is not null.
        uiState?.guestLoginText?.let { add(c_2.c0(AvailablePromotionsViewType.GUEST_LOGIN_BANNER, it, "guestLoginBanner")) }
        // Keys are built from ids, so two promotions that share an id get the same key string.
        uiState?.promotions?.forEach { add(c_2.c0(AvailablePromotionsViewType.STATIC_PROMOTION, it, "staticPromotion${it.id}")) }
    }
}
