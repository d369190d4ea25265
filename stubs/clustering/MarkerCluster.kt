// Stand-in for android-maps-utils' Cluster, under the name the app's compiled code gives it: items drawn together.
package clustering

import com.google.android.gms.maps.model.LatLng

class MarkerCluster(val position: LatLng, val items: List<ClusterItem>) {
    fun getSize(): Int = items.size
}
