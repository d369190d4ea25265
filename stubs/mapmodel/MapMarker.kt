// Stand-in for Play services maps' Marker, under the name the app's compiled code gives it: a marker on the map.
package mapmodel

import com.google.android.gms.maps.model.LatLng

class MapMarker(val position: LatLng, private var icon: MarkerIcon?, val anchorU: Float, val anchorV: Float) {

    fun getIcon(): MarkerIcon? = icon

    fun setIcon(icon: MarkerIcon?) {
        this.icon = icon
    }
}
