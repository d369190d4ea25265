// Stand-in for Play services maps' GoogleMap, under the name the app's compiled code gives it: the markers on the map
// (no tiles are drawn).
package mapsdk

import com.google.android.gms.maps.model.MarkerOptions
import mapmodel.MapMarker

class MapInstance {
    val markers = mutableListOf<MapMarker>()

    fun addMarker(options: MarkerOptions): MapMarker =
        MapMarker(checkNotNull(options.position), options.d, options.e, options.f).also { markers += it }

    fun clear() = markers.clear()
}
