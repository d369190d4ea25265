package app.inbox.data

/**
 * A message of the user's inbox, as the backend sends it: [sentAt] in epoch milliseconds.
 */
data class InboxMessage(val id: String, val title: String, val body: String, val sentAt: Long, val read: Boolean)
