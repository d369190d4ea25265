/*
 * Passes a click on to the bottom navigation's onItemClicked with the stored position. The target
 * is cast on each click, so any other type throws.
 */
package listeners

import android.view.View
import com.norrivia.common.view.bottomnavigation.NorriviaBottomNavigationView

/** A click on the item at [position] of [target]; kind 1: a tab of the bottom navigation. */
class ItemClickListener(private val target: Any, private val position: Int, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) = (target as NorriviaBottomNavigationView).onItemClicked(position)
}
