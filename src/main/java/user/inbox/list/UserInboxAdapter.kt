/*
 * Shows inbox rows in a RecyclerView. The presenter pushes whole lists through submitList, and
 * each row binds its title, body and date into a recycled holder. A refresh gesture is wired to
 * the listener only when the list view supports one.
 */
package user.inbox.list

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.user.feature_bonus.R

/**
 * The rows of the user inbox, a message each, unread ones in bold; pulling the list down goes to [listener].
 */
class UserInboxAdapter(private val listener: UserInboxItemListener) : RecyclerView.Adapter<UserInboxAdapter.MessageHolder>() {

    /**
     * Starts empty, so no rows show until the first submitList.
     */
    private var messages: List<UserInboxItem> = emptyList()

    fun submitList(messages: List<UserInboxItem>) {
        this.messages = messages
        // Every submission redraws all rows without diffing, so unchanged rows are bound again
        // too.
        notifyDataSetChanged()
    }

    /**
     * Only the refresh-capable list subclass takes the listener. On a plain RecyclerView the safe
     * cast gives null, and refresh is never wired.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView as? NorriviaRecyclerView)?.setOnRefreshListener(listener::onRefresh)
    }

    override fun getItemCount(): Int = messages.size

    /**
     * The view is inflated without attaching to the parent, because RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MessageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_user_inbox_message, parent, false))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        val message = messages[position]
        holder.title.text = message.title
        // Both typefaces are set because holders are recycled. Setting only bold would leave a
        // read row bold from the unread message it showed before.
        holder.title.typeface = if (message.isUnread) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        holder.body.text = message.body
        holder.date.text = message.date
    }

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks the id, so a layout mismatch fails when the
         * holder is created, not later at bind.
         */
        val title: TextView = view.requireViewById<TextView>(R.id.userInboxMessageTitle)
        val body: TextView = view.requireViewById<TextView>(R.id.userInboxMessageBody)
        val date: TextView = view.requireViewById<TextView>(R.id.userInboxMessageDate)
    }
}
