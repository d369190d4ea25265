/*
 * The inbox presenter implements this, and the adapter passes onRefresh to the list view.
 */
package user.inbox.list

/**
 * What the user does on the inbox's list: pulling it down to load it again.
 */
interface UserInboxItemListener {
    fun onRefresh()
}
