package com.norrivia.notifications.model

/** The push service that gave a token. */
enum class NotificationServicesType { GOOGLE_SERVICES, HUAWEI_SERVICES }
