/*
 * View binding for the home guest banner row: a constraint layout holding two text views and a
 * bottom hotspot view.
 */
package com.norrivia.home.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

class ItemHomeGuestBannerBinding(
    override val root: ConstraintLayout,
    val cardGuestBannerText: TextView,
    val hotspotGuestBannerBottom: View,
    val tvGuestBannerPromotionText: TextView,
) : ViewBinding
