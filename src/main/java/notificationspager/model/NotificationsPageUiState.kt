/*
 * One pager page: its NotificationsPageType paired with the title shown for it.
 */
package notificationspager.model

import com.norrivia.menu.notifications.pager.models.NotificationsPageType

data class NotificationsPageUiState(val type: NotificationsPageType, val title: CharSequence)
