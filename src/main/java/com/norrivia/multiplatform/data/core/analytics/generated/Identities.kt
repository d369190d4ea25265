package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Who and what an analytics event comes from.
 */
data class Identities(
    val sessionId: String?,
    val deviceId: String?,
    val userId: String?,
    val username: String?,
    val email: String?,
    val phone: String?,
)
