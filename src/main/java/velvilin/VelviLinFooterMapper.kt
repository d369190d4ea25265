/*
 * Builds the footer texts of an active promotion card. With an expiry, the valid-until text gets a
 * value built from the expiry and the pattern dd.MM.yyyy.; without one, the does-not-expire text
 * is used.
 */
package velvilin

import activepromotionmodel.PromotionFooterInput
import android.text.Spannable
import android.text.SpannableString
import basemapper.BaseTextMapper
import localization.LocalizationManager

/**
 * Texts of an active promotion card's footer.
 */
class VelviLinFooterMapper(localizationManager: LocalizationManager) : BaseTextMapper(localizationManager) {

    /** Until when the promotion runs. */
    fun mapSubtitle(input: PromotionFooterInput): CharSequence = input.promotion.expiresAt
        ?.let { localizeWithArgs("bonus.active_promotions.valid_until", androidx.camera.core.c_2.A("dd.MM.yyyy.", it)) }
        ?: localize("bonus_comms.common.does_not_expire")

    /**
     * Wraps the localized text as a SpannableString so callers can add spans to it.
     */
    fun getSpannable(key: String): Spannable = SpannableString(localize(key))
}
