/*
 * Inflates screen_obnetia_map and fetches the shops container once, at construction; inflate is
 * the only public way to build it.
 */
package obnetia.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout screen_obnetia_map: the toolbar and the list of shops.
 */
class ObnetiaMapBinding private constructor(override val root: View) : ViewBinding {

    /**
     * Throws IllegalArgumentException at inflate time if the layout has no obnetiaShops view.
     */
    val shops: LinearLayout = root.requireViewById(R.id.obnetiaShops)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ObnetiaMapBinding =
            ObnetiaMapBinding(inflater.inflate(R.layout.screen_obnetia_map, parent, attachToParent))
    }
}
