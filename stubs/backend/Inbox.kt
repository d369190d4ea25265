// Part of the backend replacement (see BackendServer): the users' inbox messages.
package backend

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The messages sent to each account, in the order sent, each unread until marked read.
 */
class Inbox {

    data class Message(val accountId: Long, val id: String, val title: String, val body: String, val sentAt: Long, val read: Boolean)

    private val messages = CopyOnWriteArrayList<Message>()

    @Synchronized
    fun send(accountId: Long, title: String, body: String, sentAt: Long): Message =
        Message(accountId, "M${messages.size + 1}", title, body, sentAt, false).also { messages += it }

    fun of(accountId: Long): List<Map<String, Any>> = messages.filter { it.accountId == accountId }
        .map { mapOf("id" to it.id, "title" to it.title, "body" to it.body, "sentAt" to it.sentAt, "read" to it.read) }

    /** Marks the account's messages [ids] read, and gives how many of them were unread. */
    @Synchronized
    fun markRead(accountId: Long, ids: List<String>): Int {
        var count = 0
        messages.replaceAll {
            if (it.accountId == accountId && it.id in ids && !it.read) it.copy(read = true).also { count++ } else it
        }
        return count
    }
}
