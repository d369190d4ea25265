// Stand-in for androidx.fragment's FragmentManager and FragmentTransaction (an AAR that Maven Central does not
// serve): adds fragments' views to containers of the activity (or, added by tag, leaves a view for whoever places
// it), shows, hides and removes them, and tells the registered lifecycle callbacks of each view made. The compiled
// code reaches the callbacks' list under R8's names: the dispatcher `n` and its list `b`.
package androidx.fragment.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

class FragmentManager internal constructor(private val host: () -> FragmentActivity, private val owner: LifecycleOwner) {

    private val added = mutableListOf<Fragment>()

    /** The lifecycle callbacks' dispatcher. */
    @JvmField
    val n = FragmentLifecycleCallbacksDispatcher()

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    fun registerFragmentLifecycleCallbacks(callbacks: FragmentLifecycleCallbacks, recursive: Boolean) {
        n.b += FragmentLifecycleCallbacksHolder(callbacks, recursive)
    }

    internal fun add(containerViewId: Int, fragment: Fragment) {
        val container = host().findViewById<ViewGroup>(containerViewId)
            ?: throw IllegalArgumentException("No view found for id $containerViewId")
        add(container, fragment)
    }

    internal fun add(container: ViewGroup?, fragment: Fragment) {
        // A fragment that is added twice is listed twice here, while androidx throws
        // IllegalStateException for a fragment that is already added.
        added += fragment
        fragment.attach(host(), container)
        // Every callback hears of the view whatever its recursive flag, and the saved state it
        // gets is always null; androidx passes the state the fragment is being restored from.
        fragment.view?.let { view -> n.b.forEach { it.a.onFragmentViewCreated(this, fragment, view, null) } }
        fragment.moveTo(owner.lifecycle.currentState)
    }

    internal fun setHidden(fragment: Fragment, hidden: Boolean) {
        // Only the view's visibility changes here; androidx also marks the fragment hidden and
        // calls its onHiddenChanged.
        fragment.view?.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    internal fun remove(fragment: Fragment) {
        if (added.remove(fragment)) fragment.detach()
    }

    internal fun moveAllTo(state: Lifecycle.State) {
        added.forEach { it.moveTo(state) }
    }

    internal fun destroyAll() {
        added.toList().forEach(::remove)
    }

    abstract class FragmentLifecycleCallbacks {
        open fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {}
    }
}

class FragmentLifecycleCallbacksDispatcher {
    @JvmField
    val b = CopyOnWriteArrayList<FragmentLifecycleCallbacksHolder>()
}

class FragmentTransaction internal constructor(private val manager: FragmentManager) {

    private val operations = mutableListOf<() -> Unit>()

    fun add(containerViewId: Int, fragment: Fragment) = apply { operations += { manager.add(containerViewId, fragment) } }

    /** Adds [fragment] without a container; its view is made but placed by no one here. */
    fun add(fragment: Fragment, tag: String?) = apply { operations += { manager.add(null as ViewGroup?, fragment) } }

    fun show(fragment: Fragment) = apply { operations += { manager.setHidden(fragment, false) } }

    fun hide(fragment: Fragment) = apply { operations += { manager.setHidden(fragment, true) } }

    fun remove(fragment: Fragment) = apply { operations += { manager.remove(fragment) } }

    fun commitNow() {
        operations.forEach { it() }
        operations.clear()
    }
}
