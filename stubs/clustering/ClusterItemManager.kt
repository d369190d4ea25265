// Stand-in for android-maps-utils' ClusterManager, under the name the app's compiled code gives it: groups the items
// that lie close together and has its renderer draw the groups. Closeness is a fixed distance, not the map's zoom.
package clustering

import android.content.Context
import clustering.view.ClusterMarkerRenderer
import com.google.android.gms.maps.model.LatLng
import mapsdk.MapInstance
import kotlin.math.abs

class ClusterItemManager(val context: Context, val map: MapInstance) {

    var renderer: ClusterMarkerRenderer<*>? = null

    private val items = mutableListOf<ClusterItem>()

    fun setItems(items: Collection<ClusterItem>) {
        this.items.clear()
        this.items += items
    }

    /** Each item joins the first group whose first item lies within [DISTANCE] degrees of it. */
    fun cluster() {
        // Groups and renders at once on the caller's thread, whereas the library's cluster() runs
        // the clustering in a background task.
        val groups = mutableListOf<MutableList<ClusterItem>>()
        items.forEach { item ->
            groups.firstOrNull { it.first().getPosition().near(item.getPosition()) }?.add(item) ?: groups.add(mutableListOf(item))
        }
        renderer?.render(groups.map { MarkerCluster(it.first().getPosition(), it) })
    }

    private fun LatLng.near(other: LatLng) = abs(latitude - other.latitude) < DISTANCE && abs(longitude - other.longitude) < DISTANCE

    private companion object {
        const val DISTANCE = 0.01
    }
}
