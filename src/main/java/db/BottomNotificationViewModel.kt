/*
 * Holds what the bottom notification needs: the notification type the user is due, a mapper from
 * keys to localized texts and the rewards profile last loaded. overlay hands this model and a
 * profile to DepositEligibilityInteractor 3, which makes the banner, and casts the result to the
 * overlay model.
 */
package db

import com.norrivia.casino.domain.bottomnavigation.model.NapoleonBottomNotificationType
import com.norrivia.user.feature.money.browser.DepositEligibilityInteractor
import localization.LocalizationManager
import notification.BottomNotificationOverlayModel
import rewards.RewardsProfile

/**
 * The bottom notification's data: the user's rewards profile as last loaded ([runtimeData]), the notification the
 * user is due ([userPartsModel]) and the texts' mapper.
 */
class BottomNotificationViewModel(val userPartsModel: UserParts, val bottomNotificationUiDataMapper: Texts) {

    /**
     * Public and settable by anyone; null until the first assignment.
     */
    var runtimeData: RewardsProfile? = null

    /** The banner of the notification for [profile], which it keeps (DepositEligibilityInteractor 3). */
    fun overlay(profile: RewardsProfile) = DepositEligibilityInteractor(3, this).apply(profile) as BottomNotificationOverlayModel

    /**
     * A data class, so two parts with the same notification type are equal.
     */
    data class UserParts(val notificationType: NapoleonBottomNotificationType)

    /**
     * Turns text keys into localized strings for the notification's views.
     */
    class Texts(private val localization: LocalizationManager) {
        /**
         * Returns whatever LocalizationManager gives for the key.
         */
        fun localized(key: String): CharSequence = localization.localize(key)
    }
}
