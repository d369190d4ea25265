package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * The context that analytics events are sent with.
 */
data class Context(val identities: Identities)
