// Stand-in for android-maps-utils' ClusterItem (an AAR not served by Maven Central): an item with a place on the map.
package clustering

import com.google.android.gms.maps.model.LatLng

interface ClusterItem {
    /**
     * The library's interface also declares getTitle and getSnippet.
     */
    fun getPosition(): LatLng
}
