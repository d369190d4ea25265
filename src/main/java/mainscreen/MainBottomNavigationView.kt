/*
 * Routes every tap through onItemClicked, which calls either the selection listener or the
 * reselect listener. selectItemAt keeps selectedIndex and each child's selected flag in step; it
 * runs after inflation and again after setTabs.
 */
package mainscreen

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import bindings.DynamicBindingFunction
import bindings.DynamicChildren
import tabs.TabItem

/**
 * The main screen's bottom bar: its children are the items, in the order of the config's bottom navigation
 * items, and an item is named by its index.
 */
class MainBottomNavigationView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    fun interface OnItemReselectedListener {
        fun onItemReselected(index: Int)
    }

    /**
     * Starts at 0, so the first child is highlighted after inflation until something else is
     * selected.
     */
    var selectedIndex: Int = 0
        private set

    private var onItemSelected: ((Int) -> Boolean)? = null
    private var onItemReselected: OnItemReselectedListener? = null

    fun setOnItemSelectedListener(listener: (Int) -> Boolean) {
        onItemSelected = listener
    }

    fun setOnItemReselectedListener(listener: OnItemReselectedListener) {
        onItemReselected = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (index in 0 until childCount) {
            // Each click reports its own index. This loop only covers children that exist when
            // inflation finishes.
            getChildAt(index).setOnClickListener { onItemClicked(index) }
        }
        selectItemAt(selectedIndex)
    }

    /**
     * A tap on the selected item reselects it; a tap on another one highlights it when the listener accepts it.
     */
    fun onItemClicked(index: Int) {
        // A repeat tap never reaches the selection listener; without a reselect listener it does
        // nothing.
        if (index == selectedIndex) {
            onItemReselected?.onItemReselected(index)
        } else if (onItemSelected?.invoke(index) == true) {
            selectItemAt(index)
        }
    }

    /** Shows [tabs] as the items, in their order, each with its title. */
    fun setTabs(tabs: List<TabItem>) {
        DynamicChildren.show(this, tabs, DynamicBindingFunction(16))
        // Expects a TextView child for every tab; a missing or non-text child makes this cast
        // throw.
        tabs.forEachIndexed { index, tab -> (getChildAt(index) as TextView).text = tab.title }
        // The old index is kept. If the new list is shorter, for example index 4 with three tabs,
        // nothing is highlighted.
        selectItemAt(selectedIndex)
    }

    /**
     * Highlights the item, without telling the listeners.
     */
    fun selectItemAt(index: Int) {
        selectedIndex = index
        for (child in 0 until childCount) {
            // Exactly one child is selected when index is in range, and none when it is not, for
            // example -1.
            getChildAt(child).isSelected = child == index
        }
    }
}
