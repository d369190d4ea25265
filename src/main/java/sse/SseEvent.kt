package sse

/** A server-sent event: its name, its data and when it came, in milliseconds. */
data class SseEvent(val event: String?, val data: String?, val timestamp: Long)
