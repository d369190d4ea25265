/*
 * View binding for a home quick-link row: a rounded banner image, a title and a favourite icon
 * with its own background view, all inside one constraint layout.
 */
package com.norrivia.home.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.makeramen.roundedimageview.RoundedImageView

class ItemQuickLinkBinding(
    override val root: ConstraintLayout,
    val ivQuickLinkBanner: RoundedImageView,
    val ivQuickLinkFavorite: ImageView,
    val tvQuickLinkTitle: TextView,
    val viewFavouriteBackground: View,
) : ViewBinding
