package com.norrivia.user.data.sse.model

/** A user SSE event's data: the user's changed parts and the event's metadata. */
data class ApiUserSseEventResponse(val payload: ApiUserSseEventData, val metadata: Map<String, Any?>? = null)
