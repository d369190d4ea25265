/*
 * Pairs a user SSE manager with a subject that pushes updates to subscribers.
 */
package app.realtime

import io.reactivex.rxjava3.subjects.PublishSubject
import sse.UserSseManager

class SseSessionHolder(
    val userSseManager: UserSseManager,
) {
    val updatesSubject = PublishSubject.create<Any>()
}
