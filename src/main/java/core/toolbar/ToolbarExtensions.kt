/*
 * Sets the title of the screen's app bar, if there is one.
 */
package core.toolbar

import android.widget.Toolbar
import androidx.fragment.app.Fragment
import com.norrivia.games.R

/** Sets the title of the screen's app bar. */
fun Fragment.setToolbarTitle(title: CharSequence?) {
    // Does nothing when the view is gone or has no appBarToolbar.
    view?.findViewById<Toolbar>(R.id.appBarToolbar)?.title = title
}
