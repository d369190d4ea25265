/*
 * Binds an already inflated condition row: bind casts the root to ConstraintLayout and looks up
 * its icon and three text views.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrivia.games.R

/** A condition row's views: its icon, phase and two texts. */
class ConditionBinding(
    override val root: ConstraintLayout,
    val iconView: ImageView,
    val conditionPhaseTextView: TextView,
    val primaryTextView: TextView,
    val secondaryTextView: TextView,
) : ViewBinding {

    /**
     * bind throws ClassCastException when the view is not a ConstraintLayout, and
     * IllegalArgumentException when any of the four ids is missing.
     */
    companion object {
        @JvmStatic
        fun bind(view: View) = ConditionBinding(
            view as ConstraintLayout, view.requireViewById(R.id.iconView), view.requireViewById(R.id.conditionPhaseTextView),
            view.requireViewById(R.id.primaryTextView), view.requireViewById(R.id.secondaryTextView),
        )
    }
}
