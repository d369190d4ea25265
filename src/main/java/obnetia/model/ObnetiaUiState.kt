/*
 * Serializable, so it can be carried inside screen args.
 */
package obnetia.model

import clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * A shop where a withdrawal can be picked up, as the map and its details screen show it.
 */
data class ObnetiaUiState(val id: String, val name: String?, val location: ObnetiaLocation, val isSelected: Boolean) :
    ClusterItem, Serializable {

    /**
     * Builds a new LatLng on each call; LatLng clamps latitude to ±90 and wraps longitude, so 190
     * becomes -170.
     */
    override fun getPosition(): LatLng = LatLng(location.latitude, location.longitude)
}
