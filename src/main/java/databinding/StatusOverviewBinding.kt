/*
 * Builds the status overview's views in code instead of inflating a layout. Only the inflater's
 * context is used. The views are stacked vertically in a LinearLayout, with an active section, a
 * pending section and a line for the inactive amount. Each child fills the width and takes its own
 * height.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A status overview's views, made in code, one under another. */
class StatusOverviewBinding(
    override val root: LinearLayout,
    val headerTitleView: TextView,
    val activeStatusAmountView: TextView,
    val activeActionView: TextView,
    val activeLoadingView: View,
    val pendingStatusAmountView: TextView,
    val pendingActionView: TextView,
    val pendingLoadingView: View,
    val notActiveStatusAmountView: TextView,
    val fullDividerView: View,
) : ViewBinding {

    companion object {
        @JvmStatic
        fun create(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): StatusOverviewBinding {
            // Every view is created with the inflater's context, so they share its theme.
            val c = inflater.context
            // The constructor's argument order fixes which view fills which field: the two
            // ProgressBars are the loading views and the plain View is the divider.
            return StatusOverviewBinding(
                LinearLayout(c).apply { orientation = LinearLayout.VERTICAL }, TextView(c), TextView(c), TextView(c), ProgressBar(c),
                TextView(c), TextView(c), ProgressBar(c), TextView(c), View(c),
            ).apply {
                // The order views are added differs from the constructor's: fullDividerView comes
                // right after activeLoadingView, so the divider sits between the active and
                // pending sections.
                listOf(headerTitleView, activeStatusAmountView, activeActionView, activeLoadingView, fullDividerView, pendingStatusAmountView,
                    pendingActionView, pendingLoadingView, notActiveStatusAmountView).forEach { root.addView(it, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)) }
            }
        }
    }
}
