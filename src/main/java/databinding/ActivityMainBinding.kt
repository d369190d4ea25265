/*
 * Inflates the main activity's layout without a parent and looks up its container and bottom
 * navigation once. The binding cannot be built any other way because its constructor is private.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R
import mainscreen.MainBottomNavigationView

/**
 * The binding of layout activity_main.
 */
class ActivityMainBinding private constructor(
    override val root: View,
    val mainContainer: LinearLayout,
    val itemBottomNavigationMain: MainBottomNavigationView
) : ViewBinding {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            // With no parent and attach set to false, the root gets no layout params from a
            // parent; the activity sets it as its content.
            val root = inflater.inflate(R.layout.activity_main, null, false)
            // requireViewById throws IllegalArgumentException here if either id is missing, so a
            // faulty layout fails at inflate and not later.
            return ActivityMainBinding(
                root,
                root.requireViewById<LinearLayout>(R.id.mainContainer),
                root.requireViewById<MainBottomNavigationView>(R.id.itemBottomNavigationMain)
            )
        }
    }
}
