package notifications.sync

import notifications.api.NotificationsApiClient

class TokenSyncInteractor(@JvmField val apiClient: NotificationsApiClient)
