// Stand-in for Play services maps' LatLng (not served by Maven Central): a point on the map.
package com.google.android.gms.maps.model

/**
 * Both values are stored as given, whereas the Maps SDK's LatLng clamps latitude and wraps
 * longitude into range.
 */
data class LatLng(val latitude: Double, val longitude: Double)
