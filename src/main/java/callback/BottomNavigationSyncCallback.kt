/*
 * Adapts a MainBottomNavigationView to an (Int) -> Unit, so that invoking it with an index selects
 * that item.
 */
package callback

import mainscreen.MainBottomNavigationView

/**
 * Id 24: highlights the selected tab's item in the bottom bar.
 */
class BottomNavigationSyncCallback(private val id: Int, private val view: MainBottomNavigationView) : (Int) -> Unit {

    override fun invoke(index: Int) {
        view.selectItemAt(index)
    }
}
