// Stand-in for androidx.fragment's FragmentManager and FragmentTransaction (an AAR that Maven Central does not
// serve): adds fragments' views to containers of the activity, shows, hides and removes them.
package androidx.fragment.app

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle

class FragmentManager internal constructor(private val host: FragmentActivity) {

    private val added = mutableListOf<Fragment>()

    fun beginTransaction(): FragmentTransaction = FragmentTransaction(this)

    internal fun add(containerViewId: Int, fragment: Fragment) {
        val container = host.findViewById<ViewGroup>(containerViewId)
            ?: throw IllegalArgumentException("No view found for id $containerViewId")
        added += fragment
        fragment.attach(host, container)
        fragment.moveTo(host.lifecycle.currentState)
    }

    internal fun setHidden(fragment: Fragment, hidden: Boolean) {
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
}

class FragmentTransaction internal constructor(private val manager: FragmentManager) {

    private val operations = mutableListOf<() -> Unit>()

    fun add(containerViewId: Int, fragment: Fragment) = apply { operations += { manager.add(containerViewId, fragment) } }

    fun show(fragment: Fragment) = apply { operations += { manager.setHidden(fragment, false) } }

    fun hide(fragment: Fragment) = apply { operations += { manager.setHidden(fragment, true) } }

    fun remove(fragment: Fragment) = apply { operations += { manager.remove(fragment) } }

    fun commitNow() {
        operations.forEach { it() }
        operations.clear()
    }
}
