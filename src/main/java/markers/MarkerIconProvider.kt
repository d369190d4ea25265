/*
 * Builds a selected-marker bitmap icon on demand for a cluster renderer.
 */
package markers

import androidx.core.graphics.drawable.toBitmap
import clustering.view.ClusterMarkerRenderer
import com.norrivia.games.R
import compat.DrawableLoader
import mapmodel.MarkerIcon

/**
 * Makes a map marker's icon for [owner]; [kind] picks which: 14, a selected shop's, for a shops' renderer.
 */
class MarkerIconProvider(val kind: Int, val owner: Any) : () -> Any {

    override fun invoke(): Any {
        // owner must be a ClusterMarkerRenderer; its context loads the drawable.
        val context = (owner as ClusterMarkerRenderer<*>).getContext()
        // checkNotNull throws IllegalStateException when the drawable cannot be loaded.
        return MarkerIcon(checkNotNull(DrawableLoader.load(context, R.drawable.obnetia_marker_selected)).toBitmap())
    }
}
