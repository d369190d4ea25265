/*
 * Each page holds the repository that made it, so clearing the unread count sends the unread ids
 * back through that same repository.
 */
package app.inbox.data

/**
 * The inbox's messages as the backend last sent them; clearing its unread count marks them read on the backend.
 */
class InboxPage(val messages: List<InboxMessage>, private val repository: InboxRepository) {

    /** Marks the unread messages read, on the caller's thread. */
    fun clearUnreadCount() {
        val unread = messages.filterNot { it.read }.map { it.id }
        // When no message is unread, no backend call is made at all.
        if (unread.isNotEmpty()) repository.markRead(unread)
    }
}
