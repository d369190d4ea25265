/*
 * Inflates the user inbox layout and wraps it in its generated binding, matching the
 * three-argument signature of the binding's static inflate method. It checks that the required
 * child views exist and throws, naming the first one missing.
 */
package user.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import bindings.ViewBindings
import com.norrivia.common.view.empty.EmptyScreenView
import com.norrivia.core.view.list.NorriviaRecyclerView
import com.norrivia.user.feature_bonus.R
import com.norrivia.user.feature_bonus.databinding.FragmentUserInboxBinding
import functions.BindingInflater
import kotlin.jvm.internal.FunctionReferenceImpl

object UserInboxBindingInflater :
    FunctionReferenceImpl(
        3,
        FragmentUserInboxBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/norrivia/user/feature_bonus/databinding/FragmentUserInboxBinding;",
        0
    ),
    BindingInflater<LayoutInflater, ViewGroup?, Boolean, FragmentUserInboxBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserInboxBinding {
        // The view is inflated unattached and then added by hand. When attachToParent is true,
        // parent must be non-null or the !! throws.
        val view =
            layoutInflater.inflate(R.layout.fragment_user_inbox, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // The empty screen view is checked first, and only once it is found does the recycler view
        // become the id reported on failure.
        var missingId = R.id.emptyScreenView
        // The empty screen view must be present but is not kept in the binding.
        if ((ViewBindings.findChildViewById(view, R.id.emptyScreenView) as EmptyScreenView?) != null) {
            missingId = R.id.recyclerView
            val recyclerView =
                ViewBindings.findChildViewById(view, R.id.recyclerView) as NorriviaRecyclerView?
            if (recyclerView != null) {
                // The cast assumes the layout root is a FrameLayout and throws ClassCastException
                // otherwise.
                return FragmentUserInboxBinding(
                    (view as FrameLayout),
                    recyclerView
                )
            }
        }
        val resources = view.getResources()
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(missingId)))
    }
}
