/*
 * Hand-written ViewBinding for screen_registration: inflate creates the root, and the private
 * constructor looks up each needed view at once.
 */
package app.registration.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/**
 * The binding of layout screen_registration: the toolbar, the step's progress, the notice, the form's rows and the
 * footer.
 */
class RegistrationBinding private constructor(override val root: View) : ViewBinding {

    /**
     * requireViewById throws IllegalArgumentException when an id is missing from the layout, so a
     * mismatch fails at inflation rather than at first use.
     */
    val step: TextView = root.requireViewById(R.id.registrationStep)
    val notice: TextView = root.requireViewById(R.id.registrationNotice)
    val scroll: ScrollView = root.requireViewById(R.id.registrationScroll)
    val rows: LinearLayout = root.requireViewById(R.id.registrationRows)
    val footer: TextView = root.requireViewById(R.id.registrationFooter)

    companion object {
        // Static inflate with the signature that BaseMviController takes as
        // RegistrationBinding::inflate.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RegistrationBinding =
            RegistrationBinding(inflater.inflate(R.layout.screen_registration, parent, attachToParent))
    }
}
