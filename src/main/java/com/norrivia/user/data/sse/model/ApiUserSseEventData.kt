package com.norrivia.user.data.sse.model

import org.joda.time.DateTime

/**
 * The user's data that a user SSE event brings: only the parts that changed are given.
 */
data class ApiUserSseEventData(
    val balance: Double? = null,
    val limits: Map<String, Double>? = null,
    val verification: Boolean? = null,
    val preferences: Map<String, Boolean>? = null,
    val updatedAt: DateTime? = null,
)
