/*
 * Turns backend inbox messages into list rows, one each, keeping their order.
 */
package user.inbox.mapper

import app.inbox.data.InboxMessage
import org.joda.time.DateTime
import user.inbox.list.UserInboxItem

/**
 * The inbox's rows: each message with the day and time it was sent.
 */
class UserInboxMapper {

    fun map(messages: List<InboxMessage>): List<UserInboxItem> = messages.map {
        // read is inverted into isUnread. sentAt becomes day.month.year. followed by 24-hour time,
        // in the default time zone.
        UserInboxItem(it.id, it.title, it.body, DateTime(it.sentAt).toString("dd.MM.yyyy. HH:mm"), !it.read)
    }
}
