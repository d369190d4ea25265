/*
 * Serves two roles, picked by id. As a function it builds a PlainScreen titled with the text of
 * the bottom bar's child at the given index. As a reselect listener it clears the secondary
 * controller first and then pops the main one to its root.
 */
package mainscreen

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.norrivia.games.ui.main.MainActivity

/**
 * Id 0 gives a tab's root screen, which shows its bottom bar item's word. Id 1 is the reselect action: a tap on
 * the selected item closes the screens opened above the tabs and takes the tab back to its root screen.
 */
class MainActivityActions(
    private val activity: MainActivity,
    private val id: Int
) : (Int) -> Fragment, MainBottomNavigationView.OnItemReselectedListener {

    override fun invoke(index: Int): Fragment {
        // An index with no child gives null, and the cast then throws, as it does for a child that
        // is not a TextView.
        val item = activity.binding.itemBottomNavigationMain.getChildAt(index) as TextView
        return PlainScreen.newInstance(item.text)
    }

    override fun onItemReselected(index: Int) {
        activity.secondaryController.clear()
        activity.navigationController.popToRoot()
    }
}
