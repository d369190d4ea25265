/*
 * Puts the status bar's height as the top padding of the main activity's container each time
 * window insets are applied, and passes the insets on.
 */
package controller

import android.view.View
import android.view.WindowInsets
import databinding.ActivityMainBinding

/**
 * Id 4: keeps the main activity's content below the status bar.
 */
class WindowInsetsListener(private val id: Int, private val binding: ActivityMainBinding) : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        // The height of the status bar alone; other system bars are not counted.
        val top = insets.getInsets(WindowInsets.Type.statusBars()).top
        // Only the top changes; left, right and bottom are copied from the view the listener is
        // set on, not from mainContainer.
        binding.mainContainer.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
        // Returns the same insets unchanged.
        return insets
    }
}
