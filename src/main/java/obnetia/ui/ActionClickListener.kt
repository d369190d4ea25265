/*
 * Handles clicks on an obnetia details screen, with the branch fixed by the id given at
 * construction. Id 0 opens the model's location in the maps app through a geo URI. Every other id
 * publishes the model as a withdraw selection and then navigates back.
 */
package obnetia.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import obnetia.details.ObnetiaDetailsFragment
import obnetia.events.ObnetiaEvents
import obnetia.model.ObnetiaUiState
import obnetia.withdraw.WithdrawObnetiaSelection
import com.norrivia.user.data.model.WithdrawObnetia
import logging.AppLog
import java.util.Locale

internal class ActionClickListener(private val view: ObnetiaDetailsFragment, private val model: ObnetiaUiState, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.id) {
            0 -> {
                val view = this.view
                val model = this.model
                val location = model.location
                try {
                    // A null name gives an empty pin label. For latitude 52.5, longitude 13.4 and
                    // name "A B", under a dot-decimal locale, this yields
                    // geo:0,0?q=52.5,13.4(A%20B).
                    val geoUri = String.format(
                        Locale.getDefault(),
                        "geo:0,0?q=%s,%s(%s)",
                        *arrayOf(
                            location.latitude,
                            location.longitude,
                            Uri.encode(model.name ?: "")
                        )
                    )
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(geoUri)
                    )
                    // Pinning the package skips any chooser, so if that app is absent
                    // startActivity throws and the catch below only logs it.
                    intent.setPackage("com.google.android.apps.maps")
                    view.startActivity(intent)
                    return
                } catch (exc: Throwable) {
                    AppLog.tree.log("Maps app not found on device.")
                    return
                }
            }
            else -> {
                val view = this.view
                val controller = view.getPresenter()
                val model = this.model
                // The request key comes from the presenter's arguments, and a null name is sent as
                // an empty string.
                ObnetiaEvents.withdrawObnetiaSubject.onNext(
                    WithdrawObnetiaSelection(controller.argsData.requestKey, WithdrawObnetia(model.id, model.name ?: ""))
                )
                (controller.getView() as ObnetiaDetailsFragment).navigateBack()
                return
            }
        }
    }
}
