package db

import com.norrivia.casino.domain.bottomnavigation.model.NapoleonBottomNotificationType
import localization.LocalizationManager
import rewards.RewardsProfile

/**
 * The bottom notification's data: the user's rewards profile as last loaded ([runtimeData]), the notification the
 * user is due ([userPartsModel]) and the texts' mapper.
 */
class BottomNotificationViewModel(val userPartsModel: UserParts, val bottomNotificationUiDataMapper: Texts) {

    var runtimeData: RewardsProfile? = null

    data class UserParts(val notificationType: NapoleonBottomNotificationType)

    class Texts(private val localization: LocalizationManager) {
        fun localized(key: String): CharSequence = localization.localize(key)
    }
}
