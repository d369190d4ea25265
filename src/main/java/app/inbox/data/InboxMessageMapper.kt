/*
 * Sorts stably by sentAt, newest first, so messages with equal times keep their page order.
 */
package app.inbox.data

/**
 * The messages of an inbox page, the newest first.
 */
class InboxMessageMapper {

    fun map(page: InboxPage): List<InboxMessage> = page.messages.sortedByDescending { it.sentAt }
}
