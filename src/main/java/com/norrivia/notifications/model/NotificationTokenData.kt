package com.norrivia.notifications.model

/** A push [token] and the [service] that gave it. */
data class NotificationTokenData(val service: NotificationServicesType, val token: String)
