package user.inbox.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The rows of the user inbox: a text row per message.
 */
class UserInboxAdapter : RecyclerView.Adapter<UserInboxAdapter.MessageHolder>() {

    private var messages: List<CharSequence> = emptyList()

    fun submitList(messages: List<CharSequence>) {
        this.messages = messages
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = messages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        holder.text.text = messages[position]
    }

    class MessageHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
