package app.fragment

import common.FragmentViewCallbacks
import pager.PagerFragmentAdapter

import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentLifecycleCallbacksHolder
import androidx.fragment.app.FragmentManager

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Unregisters itself on the first matching view creation, then adds that view to the container,
 * so each instance acts at most once.
 */
class FragmentViewCleanup(
    val callback: PagerFragmentAdapter,
    val fragment: Fragment,
    val container: FrameLayout
) : FragmentViewCallbacks() {

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View) {
        if (f === fragment) {
            // Remove this callback from the fragment manager's registered callbacks
            val callbacks = fm.n.b as CopyOnWriteArrayList<*>
            // Removal by index, stopping at the first match, since removing an entry shifts the
            // rest.
            synchronized(callbacks) {
                for (i in 0 until callbacks.size) {
                    if ((callbacks[i] as FragmentLifecycleCallbacksHolder).a === this) {
                        callbacks.removeAt(i)
                        break
                    }
                }
            }
            // Called only after unregistering, so later view events for this fragment do not
            // repeat it.
            PagerFragmentAdapter.addViewToContainer(v, container)
        }
    }
}
