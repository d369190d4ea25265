/*
 * Caches one fragment per position, made by createFragment on the first bind, and gives each
 * holder its own FrameLayout. Binding either moves an existing view into the holder's container or
 * adds the fragment to the manager, so that its view can be placed later.
 */
package pager

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.FragmentViewCleanup

/**
 * A pager's pages as fragments of [fragmentManager], one made per position and kept: each page is a container that
 * its fragment's view is put into, at once when the view exists or else when the manager reports it made.
 */
abstract class PagerFragmentAdapter(private val fragmentManager: FragmentManager) :
    RecyclerView.Adapter<PagerFragmentAdapter.PageHolder>() {

    private val fragments = HashMap<Int, Fragment>()

    abstract fun createFragment(position: Int): Fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PageHolder(FrameLayout(parent.context))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        val fragment = fragments.getOrPut(position) { createFragment(position) }
        val view = fragment.view
        if (view != null) {
            addViewToContainer(view, holder.container)
        } else {
            // The callback is registered before commitNow because commitNow creates the fragment's
            // view at once, and a callback added afterwards would miss that event.
            fragmentManager.registerFragmentLifecycleCallbacks(FragmentViewCleanup(this, fragment, holder.container), false)
            // The tag is "f" plus the position, so position 2 gets "f2".
            fragmentManager.beginTransaction().add(fragment, "f$position").commitNow()
        }
    }

    class PageHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container)

    companion object {
        /** Puts [view] into [container] as its only child, taking it from any parent it had. */
        fun addViewToContainer(view: View, container: FrameLayout) {
            // A holder that already shows this view is left as it is, instead of detaching and
            // reattaching the view.
            if (container.childCount == 1 && container.getChildAt(0) === view) return
            container.removeAllViews()
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
        }
    }
}
