/*
 * Recounts on every page the inbox stream emits: five messages with two read yield 3.
 */
package notifications

import app.inbox.data.InboxRepository
import io.reactivex.rxjava3.core.Observable

/**
 * What the notifications hub counts: the unread messages of the user's inbox, as last loaded.
 */
class NotificationsRepository(private val inboxRepository: InboxRepository) {

    fun unreadInboxCount(): Observable<Int> = inboxRepository.remoteInboxMessages.map { page -> page.messages.count { !it.read } }
}
