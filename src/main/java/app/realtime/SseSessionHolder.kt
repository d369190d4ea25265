package app.realtime

import sse.UserSseManager

/**
 * Holds the SSE manager next to a stream and has no behaviour of its own.
 */
class SseSessionHolder(
    val userSseManager: UserSseManager,
) {
    val updatesSubject = Cr.b_2.w<Any>()
}
