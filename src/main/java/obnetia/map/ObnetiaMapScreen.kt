/*
 * Each time the view is bound, it reads the map args and sets up a cluster manager over the
 * screen's map with a ClusterRenderer. It then loads every shop into the manager, clusters them,
 * and adds one button per shop. A button opens the details screen with MODAL modality through the
 * activity's navigator, passing the map's requestKey along unchanged.
 */
package obnetia.map

import android.widget.Button
import clustering.ClusterItemManager
import com.norrivia.core.navigation.model.Modality
import com.norrivia.games.R
import mapsdk.MapInstance
import obnetia.details.ObnetiaDetailsArgsData
import obnetia.details.ObnetiaScreenType
import obnetia.ui.ClusterRenderer
import controller.BaseMviController
import screen.BaseActivity

/**
 * The shops where a withdrawal can be picked up: their markers on the map, drawn by [ClusterRenderer], and a button
 * for each that opens its details.
 */
class ObnetiaMapScreen : BaseMviController<ObnetiaMapBinding, Unit>(ObnetiaMapBinding::inflate) {

    val map = MapInstance()

    override fun ObnetiaMapBinding.onViewBound() {
        // Args of any other type throw here.
        val args = this@ObnetiaMapScreen.args as ObnetiaMapArgsData
        setupToolbar(root.context.getString(R.string.obnetia_map_title))
        val clusterManager = ClusterItemManager(root.context, map)
        // The renderer is set before the items are loaded and clustered.
        clusterManager.renderer = ClusterRenderer(root.context, map, clusterManager)
        clusterManager.setItems(args.shops)
        clusterManager.cluster()
        // Example: three shops give three buttons, in list order, after any views already in the
        // container.
        args.shops.forEach { shop ->
            shops.addView(Button(root.context).apply {
                text = shop.name
                setOnClickListener {
                    // The activity is resolved when the button is clicked, not when the view is
                    // bound.
                    val activity = requireActivity() as BaseActivity<*, *>
                    activity.navigator.navigate(activity, ObnetiaScreenType.DETAILS, ObnetiaDetailsArgsData(args.requestKey, shop), Modality.MODAL)
                }
            })
        }
    }
}
