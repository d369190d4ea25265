// Stand-in for android-maps-utils' DefaultClusterRenderer, under the name the app's compiled code gives it: draws a
// group that should be clustered as one marker, and each item of the others as its own, letting a subclass set up
// each marker. Groups of 4 or more are clustered unless a subclass says otherwise.
package clustering.view

import android.content.Context
import clustering.ClusterItem
import clustering.ClusterItemManager
import clustering.MarkerCluster
import com.google.android.gms.maps.model.MarkerOptions
import mapmodel.MapMarker
import mapsdk.MapInstance

abstract class ClusterMarkerRenderer<T : ClusterItem>(
    private val context: Context,
    val map: MapInstance,
    val clusterManager: ClusterItemManager,
) {
    fun getContext(): Context = context

    open fun prepareItemMarker(item: T, markerOptions: MarkerOptions) {}

    open fun prepareClusterMarker(cluster: MarkerCluster, markerOptions: MarkerOptions) {}

    open fun updateItemMarker(item: T, marker: MapMarker) {}

    open fun updateClusterMarker(cluster: MarkerCluster, marker: MapMarker) {}

    open fun shouldCluster(cluster: MarkerCluster): Boolean = cluster.getSize() >= 4

    /** Replaces the map's markers with those of [clusters]. */
    @Suppress("UNCHECKED_CAST")
    fun render(clusters: List<MarkerCluster>) {
        // Clears every marker on the map and adds them all anew, never calling the update hooks,
        // whereas the library's renderer removes only its own markers and reuses and updates those
        // still valid.
        map.clear()
        clusters.forEach { cluster ->
            if (shouldCluster(cluster)) {
                map.addMarker(MarkerOptions().position(cluster.position).also { prepareClusterMarker(cluster, it) })
            } else {
                cluster.items.forEach { item ->
                    map.addMarker(MarkerOptions().position(item.getPosition()).also { prepareItemMarker(item as T, it) })
                }
            }
        }
    }

    companion object {
        /** The sizes from which a cluster's count is shown rounded down, as "N+". */
        @JvmStatic
        val bucketSizes = intArrayOf(10, 20, 50, 100, 200, 500, 1000)

        /** The count a cluster's marker shows: its size below the first bucket, else the largest bucket it reaches. */
        @JvmStatic
        fun bucketOf(cluster: MarkerCluster): Int {
            val size = cluster.getSize()
            return if (size < bucketSizes[0]) size else bucketSizes.last { it <= size }
        }
    }
}
