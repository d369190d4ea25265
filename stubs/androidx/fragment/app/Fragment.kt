// Stand-in for androidx.fragment (an AAR that Maven Central does not serve): a screen part that puts its view
// into a container of its activity and follows the activity's lifecycle (told of resuming and pausing). Only the
// members the app calls.
package androidx.fragment.app

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Resources
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * There is no constructor taking a layout id, so onCreateView gives null unless overridden.
 * AndroidX's Fragment(int) inflates that layout by default.
 */
open class Fragment : LifecycleOwner, ComponentCallbacks {

    private val registry = LifecycleRegistry.createUnsafe(this)

    override val lifecycle: Lifecycle
        get() = registry

    var arguments: Bundle? = null

    var view: View? = null
        private set

    var activity: FragmentActivity? = null
        private set

    private val children = lazy { FragmentManager({ requireActivity() }, this) }

    /** The manager of the fragments inside this one, which follow this one's lifecycle. */
    val childFragmentManager: FragmentManager
        get() = children.value

    fun requireActivity(): FragmentActivity = checkNotNull(activity) { "Fragment $this is not added" }

    val context: Context? get() = activity

    fun requireContext(): Context = requireActivity()

    val resources: Resources get() = requireContext().resources

    fun requireArguments(): Bundle = checkNotNull(arguments) { "Fragment $this has no arguments" }

    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    open fun onViewCreated(view: View, savedInstanceState: Bundle?) {}

    open fun onDestroyView() {}

    open fun onResume() {}

    open fun onPause() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in Android")
    override fun onLowMemory() {}

    /** Makes the view and puts it into [container]; without one the view waits for whoever places it. */
    internal fun attach(host: FragmentActivity, container: ViewGroup?) {
        activity = host
        registry.currentState = Lifecycle.State.CREATED
        // savedInstanceState is always null and no state is ever saved, unlike AndroidX, which
        // passes saved state back when the fragment is re-created.
        val created = onCreateView(LayoutInflater.from(host), container, null)
        view = created
        if (created != null) {
            container?.addView(created)
            onViewCreated(created, null)
        }
    }

    internal fun moveTo(state: Lifecycle.State) {
        val resumed = Lifecycle.State.RESUMED
        if (registry.currentState == resumed && state != resumed) onPause()
        val resuming = registry.currentState != resumed && state == resumed
        registry.currentState = state
        if (resuming) onResume()
        if (children.isInitialized()) children.value.moveAllTo(state)
    }

    internal fun detach() {
        if (children.isInitialized()) children.value.destroyAll()
        if (registry.currentState == Lifecycle.State.RESUMED) onPause()
        val current = view
        if (current != null) {
            onDestroyView()
            (current.parent as? ViewGroup)?.removeView(current)
        }
        view = null
        registry.currentState = Lifecycle.State.DESTROYED
        activity = null
    }
}
