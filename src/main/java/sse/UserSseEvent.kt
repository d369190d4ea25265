package sse

import com.norrivia.user.data.sse.model.ApiUserSseEventData
import com.norrivia.user.data.sse.model.ApiUserSseEventType

/**
 * An event of the user's SSE stream: its [type], the user's [data] it brings and its metadata.
 */
data class UserSseEvent(val type: ApiUserSseEventType, val data: ApiUserSseEventData, val metadata: Any? = null)
