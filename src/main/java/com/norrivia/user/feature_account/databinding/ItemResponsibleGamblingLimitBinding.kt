/*
 * Binds a limit row whose root view is the row's own LinearLayout.
 */
package com.norrivia.user.feature_account.databinding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.norrivia.user.feature_account.R

/**
 * A limit's row: its label and value.
 */
class ItemResponsibleGamblingLimitBinding(val limitLayout: LinearLayout, val limitLabel: TextView, val limitValue: TextView) : ViewBinding {

    override val root: View
        get() = limitLayout

    companion object {
        /**
         * A root that is not a LinearLayout throws ClassCastException, and a missing label or
         * value id makes requireViewById throw IllegalArgumentException.
         */
        fun bind(view: View) = ItemResponsibleGamblingLimitBinding(
            view as LinearLayout, view.requireViewById(R.id.limitLabel), view.requireViewById(R.id.limitValue),
        )
    }
}
