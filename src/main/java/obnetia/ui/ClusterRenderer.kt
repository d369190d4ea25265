/*
 * Draws map markers for obnetia items and their clusters. A single item gets one of two icons
 * depending on its isSelected flag: a fixed bitmap loaded once in init, or a selected icon built
 * lazily on first use. A cluster gets an icon rendered from an inflated bubble layout, labelled
 * from the cluster's bucket. Each bucket's icon is generated once and then served from a cache.
 * Clustering is only allowed for groups of two or more items.
 */
package obnetia.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.norrivia.games.R
import obnetia.model.ObnetiaUiState
import clustering.ClusterItemManager
import clustering.MarkerCluster
import clustering.view.ClusterMarkerRenderer
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.ui.RotationLayout
import compat.DrawableLoader
import lazyutil.Lazies
import lazyutil.LazyValue
import mapmodel.MapMarker
import mapmodel.MarkerIcon
import mapsdk.MapInstance
import markers.MarkerIconProvider
import v4.MarkerIconGenerator

internal class ClusterRenderer(
    context: Context,
    map: MapInstance,
    clusterManager: ClusterItemManager
) :
    ClusterMarkerRenderer<ObnetiaUiState>(context, map, clusterManager) {
    private val context: Context = context
    /**
     * Maps a bucket value to its rendered cluster icon; entries are added on first request and
     * never removed.
     */
    private val iconCache: SparseArray<MarkerIcon> = SparseArray()
    private val defaultIcon: MarkerIcon
    private val selectedIcon: LazyValue<*>
    private val iconGenerator: MarkerIconGenerator

    init {
        val drawable = DrawableLoader.load(context, R.drawable.obnetia_marker)
        var bitmap: Bitmap? = null
        if (drawable != null) {
            bitmap = drawable.toBitmap()
        }
        // The !! throws when the marker drawable cannot be loaded, so construction fails instead
        // of producing an icon without a bitmap.
        this.defaultIcon = MarkerIcon(bitmap!!)
        this.selectedIcon = Lazies.create(MarkerIconProvider(14, this))
        val generator = MarkerIconGenerator(context)
        val layoutInflater = LayoutInflater.from(context)
        // The bubble layout replaces the generator's existing child views and the background is
        // cleared, so cluster icons are drawn from this layout alone.
        val bubble = layoutInflater.inflate(R.layout.obnetia_cluster_bubble, null)
        generator.setBackground(null)
        val rotationLayout: RotationLayout = generator.rotationLayout
        rotationLayout.removeAllViews()
        rotationLayout.addView(bubble)
        val countView: View? = rotationLayout.findViewById(R.id.obnetiaClusterCount)
        generator.textView =
            if (countView is TextView) countView else null
        this.iconGenerator = generator
    }

    override fun prepareItemMarker(item: ObnetiaUiState, markerOptions: MarkerOptions) {
        val marker: MarkerIcon
        if (item.isSelected) {
            marker = selectedIcon.value as MarkerIcon
        } else {
            marker = this.defaultIcon
        }
        markerOptions.d = marker
    }

    override fun prepareClusterMarker(cluster: MarkerCluster, markerOptions: MarkerOptions) {
        markerOptions.d = clusterIcon(ClusterMarkerRenderer.bucketOf(cluster))
        markerOptions.e = 0.5f
        markerOptions.f = 0.5f
    }

    override fun updateItemMarker(item: ObnetiaUiState, marker: MapMarker) {
        marker.setIcon(if (item.isSelected) selectedIcon.value as MarkerIcon else defaultIcon)
    }

    override fun updateClusterMarker(cluster: MarkerCluster, marker: MapMarker) {
        marker.setIcon(clusterIcon(ClusterMarkerRenderer.bucketOf(cluster)))
    }

    override fun shouldCluster(cluster: MarkerCluster): Boolean {
        return cluster.getSize() > 1
    }

    /**
     * With a first bucket size of 10, bucket 5 gives the label "5" and bucket 20 gives "20+". The
     * label depends only on the bucket, so one cached icon per bucket is enough.
     */
    fun clusterIcon(bucket: Int): MarkerIcon {
        // Counts from the first bucket size upwards are labelled "N+".
        val label = if (bucket < ClusterMarkerRenderer.bucketSizes[0]) {
            Integer.toString(bucket)
        } else {
            "$bucket+"
        }
        var descriptor: MarkerIcon? = this.iconCache.get(bucket)
        if (descriptor == null) {
            descriptor =
                MarkerIcon(iconGenerator.createIcon(label))
            this.iconCache.put(bucket, descriptor)
        }
        return descriptor
    }
}
