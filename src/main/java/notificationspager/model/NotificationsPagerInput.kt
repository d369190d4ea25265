package notificationspager.model

import com.norrivia.menu.notifications.pager.models.NotificationsPageType

/** The notifications pager's pages, and whether the user turned notifications off. */
data class NotificationsPagerInput(val pageTypes: List<NotificationsPageType>, val notificationsDisabled: Boolean)
