// Stand-in for Play services maps' MarkerOptions (not served by Maven Central), whose fields the app sets under their
// compiled names: d the icon, e and f the anchor's horizontal and vertical fractions.
package com.google.android.gms.maps.model

import mapmodel.MarkerIcon

class MarkerOptions {
    @JvmField var position: LatLng? = null
    @JvmField var d: MarkerIcon? = null
    @JvmField var e = 0.5f
    @JvmField var f = 1f

    fun position(latLng: LatLng): MarkerOptions = apply { position = latLng }
}
