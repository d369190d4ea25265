package markers

import clustering.view.ClusterMarkerRenderer
import com.bumptech.glide.d_2
import com.norrivia.games.R
import compat.DrawableLoader

/**
 * Makes a map marker's icon for [owner]; [kind] picks which: 14, a selected shop's, for a shops' renderer.
 */
class MarkerIconProvider(val kind: Int, val owner: Any) : () -> Any {

    override fun invoke(): Any {
        val context = (owner as ClusterMarkerRenderer<*>).getContext()
        return d_2.s(d_2.I(checkNotNull(DrawableLoader.load(context, R.drawable.obnetia_marker_selected))))
    }
}
