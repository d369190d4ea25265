/*
 * Inflates screen_obnetia_details and looks up its two buttons once, at construction. The private
 * constructor leaves inflate as the only way to build it.
 */
package obnetia.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout screen_obnetia_details: the toolbar with the shop's name and the directions and choose
 * buttons.
 */
class ObnetiaDetailsBinding private constructor(override val root: View) : ViewBinding {

    /**
     * requireViewById throws IllegalArgumentException when the layout lacks this id, so a missing
     * button fails at inflate time.
     */
    val directions: Button = root.requireViewById(R.id.obnetiaDirections)
    val choose: Button = root.requireViewById(R.id.obnetiaChoose)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ObnetiaDetailsBinding =
            ObnetiaDetailsBinding(inflater.inflate(R.layout.screen_obnetia_details, parent, attachToParent))
    }
}
