/*
 * Adapts two inbox presenter steps to RxJava's Function and Consumer. It takes untyped values and
 * casts them, so one instance can serve both as a mapping step and as a consumer in a stream.
 */
package user.inbox

import app.inbox.data.InboxMessage
import com.norrivia.user.data.model.UserProfile
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * The inbox presenter's steps: as a map, its messages become the list's rows; as a consumer, the player's info
 * names the inbox.
 */
class UserInboxPresenterCallback(private val presenter: UserInboxPresenter) : Function<Any, Any>, Consumer<Any> {

    /**
     * The input must be a List of InboxMessage. The cast is unchecked, so wrong elements fail only
     * when the mapper reads them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(messages: Any): Any = presenter.mapper.map(messages as List<InboxMessage>)

    /**
     * Sets the presenter's title as a side effect, and anything but a UserProfile throws
     * ClassCastException.
     */
    override fun accept(playerInfo: Any) {
        presenter.title = (playerInfo as UserProfile).username
    }
}
