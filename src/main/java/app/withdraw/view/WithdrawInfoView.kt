/*
 * Builds the fee info block in code: four child views stacked vertically and reachable through
 * binding.
 */
package app.withdraw.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrivia.games.R

/** The withdrawal fee info block: the free withdrawals left, a title, a description and an icon. */
class WithdrawInfoView(context: Context) : LinearLayout(context) {

    class Binding(val countView: TextView, val titleView: TextView, val descriptionView: TextView, val iconView: ImageView)

    /**
     * The icon's image is set while the binding is created, before init adds the views.
     */
    val binding = Binding(TextView(context), TextView(context), TextView(context), ImageView(context).apply { setImageResource(R.drawable.withdraw_info_icon) })

    init {
        orientation = VERTICAL
        // Adds the icon first, then count, title and description, so the on-screen order differs
        // from Binding's argument order.
        listOf<View>(binding.iconView, binding.countView, binding.titleView, binding.descriptionView).forEach(::addView)
    }
}
