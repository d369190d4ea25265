/*
 * Sets the view's bottom padding to the navigation bar's inset and keeps its other three paddings.
 */
package mainscreen

import android.view.View
import android.view.WindowInsets

/**
 * Keeps the bottom bar above the system navigation bar.
 */
class BottomNavigationInsetsListener : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
        // Returns the insets unconsumed, so child views still receive them.
        return insets
    }
}
