/*
 * Gives each tab its own FrameLayout container and a stack controller bound to it.
 */
package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * One tab: a container with the tab's own stack of screens.
 */
class TabFragment : Fragment() {

    /**
     * Set only in onCreateView; reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childNavigationController: StackNavigationController
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A generated id keeps the containers of several tabs apart within the activity.
        val view = FrameLayout(inflater.context).apply { id = View.generateViewId() }
        childNavigationController = StackNavigationController(requireActivity(), view.id)
        return view
    }
}
