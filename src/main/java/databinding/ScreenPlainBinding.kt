/*
 * Inflates the plain screen layout, whose root must itself be the TextView.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout screen_plain.
 */
class ScreenPlainBinding private constructor(override val root: TextView) : ViewBinding {

    /**
     * The cast throws ClassCastException if screen_plain's root is not a TextView.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScreenPlainBinding =
            ScreenPlainBinding(inflater.inflate(R.layout.screen_plain, parent, attachToParent) as TextView)
    }
}
