package user.inbox.list

/**
 * A row of the user inbox: the message's texts and whether it is still unread.
 */
data class UserInboxItem(val id: String, val title: CharSequence, val body: CharSequence, val date: CharSequence, val isUnread: Boolean)
