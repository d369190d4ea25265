package binding

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The account menu's views: the user's name and the guest's and the member's buttons. */
class AccountMenuBinding(
    override val root: LinearLayout,
    val usernameText: TextView,
    val guestButton: Button,
    val memberButton: Button,
    val memberSecondaryButton: Button,
) : ViewBinding {

    companion object {
        /** The menu, made in code. */
        @JvmStatic
        fun create(root: LinearLayout) = AccountMenuBinding(root, TextView(root.context), Button(root.context), Button(root.context), Button(root.context))
            .also { listOf(it.usernameText, it.guestButton, it.memberButton, it.memberSecondaryButton).forEach(root::addView) }
    }
}
