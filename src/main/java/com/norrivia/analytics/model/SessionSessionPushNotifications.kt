package com.norrivia.analytics.model

/** The analytics session's property: whether the user receives push notifications. */
data class SessionSessionPushNotifications(val enabled: Boolean)
