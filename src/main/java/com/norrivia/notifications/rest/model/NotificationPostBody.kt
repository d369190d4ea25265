package com.norrivia.notifications.rest.model

import org.joda.time.DateTime

/**
 * The device's push [token] for the backend: the push [service] that gave it and when it was given.
 */
data class NotificationPostBody(val token: String, val service: String, val registeredAt: DateTime)
