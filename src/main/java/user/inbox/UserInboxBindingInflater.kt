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

/**
 * This is a three-argument function reference to FragmentUserInboxBinding.inflate, so the base
 * controller can create the binding.
 */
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
        root: ViewGroup?,
        attachToParent: Boolean
    ): FragmentUserInboxBinding {
        // The view is inflated unattached and then added by hand. When attachToParent is true,
        // root must be non-null or the !! throws.
        val inflate =
            layoutInflater.inflate(R.layout.fragment_user_inbox, root, false)
        if (attachToParent) {
            root!!.addView(inflate)
        }
        // missingId names the first required child not found, checked in order: the empty-screen
        // view, then the recycler view.
        var missingId = 2131362379
        if ((ViewBindings.findChildViewById(inflate, 2131362379) as EmptyScreenView?) != null) {
            missingId = 2131363035
            val recyclerView =
                ViewBindings.findChildViewById(inflate, 2131363035) as NorriviaRecyclerView?
            if (recyclerView != null) {
                return FragmentUserInboxBinding(
                    (inflate as FrameLayout),
                    recyclerView
                )
            }
        }
        val resources = inflate.getResources()
        // This is reached only when a required child is absent. The error message carries that
        // child's resource name.
        throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(missingId)))
    }
}
