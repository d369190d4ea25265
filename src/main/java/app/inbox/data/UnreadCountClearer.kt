/*
 * A stateless singleton consumer that lets a stream of inbox pages trigger clearUnreadCount.
 */
package app.inbox.data

import io.reactivex.rxjava3.functions.Consumer

/**
 * Clears the unread count of the inbox page it is given.
 */
class UnreadCountClearer private constructor() : Consumer<Any> {

    /**
     * Anything other than an InboxPage fails this cast with ClassCastException.
     */
    override fun accept(page: Any) = (page as InboxPage).clearUnreadCount()

    companion object {
        @JvmField
        val INSTANCE = UnreadCountClearer()
    }
}
