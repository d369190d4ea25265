/*
 * map passes input to a SwitchCallback built with this mapper and casts what comes back; a result
 * other than NotificationsPagerUiState throws ClassCastException.
 */
package notificationspager

import app.callbacks.SwitchCallback
import localization.LocalizationManager
import mapping.BaseTextMapper
import notificationspager.model.NotificationsPagerInput
import notificationspager.model.NotificationsPagerUiState

class NotificationsPagerMapper(localizationManager: LocalizationManager) : BaseTextMapper(localizationManager) {
    fun map(input: NotificationsPagerInput) = SwitchCallback(12, this).apply(input) as NotificationsPagerUiState
}
