/*
 * A click calls navigateBack on the screen's host activity, which must be a BaseActivity or the
 * cast throws.
 */
package screens

import android.view.View
import screen.BaseActivity

/**
 * A tap on a screen's button, by [kind]: 27 (the responsible play's OK) acknowledges the screen and leaves it.
 */
class ScreenClickListener(private val kind: Int, private val screen: BaseScreenFragment) : View.OnClickListener {

    override fun onClick(view: View) = (screen.requireActivity() as BaseActivity<*, *>).navigateBack()
}
