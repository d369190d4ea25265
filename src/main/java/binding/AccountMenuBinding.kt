/*
 * Builds the account menu's views in code. The companion also serves as the binding's
 * three-argument inflate function, so it can be passed wherever a TriFunction inflater is
 * expected.
 */
package binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import callables.TriFunction

/** The account menu's views: the user's name and the guest's and the member's buttons. */
class AccountMenuBinding(
    override val root: LinearLayout,
    val usernameText: TextView,
    val guestButton: Button,
    val memberButton: Button,
    val memberSecondaryButton: Button,
) : ViewBinding {

    companion object : TriFunction<LayoutInflater, ViewGroup?, Boolean, AccountMenuBinding> {
        /** The menu, made in code. */
        @JvmStatic
        fun create(root: LinearLayout) = AccountMenuBinding(root, TextView(root.context), Button(root.context), Button(root.context), Button(root.context))
            .also { listOf(it.usernameText, it.guestButton, it.memberButton, it.memberSecondaryButton).forEach(root::addView) }

        /**
         * Makes a vertical root from the inflater's context, then adds it to parent only when
         * attachToParent is true and parent is not null. Calling create directly leaves the
         * layout's orientation at LinearLayout's default.
         */
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountMenuBinding =
            create(LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }).also { if (attachToParent) parent?.addView(it.root) }
    }
}
