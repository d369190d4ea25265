/*
 * View binding for a home banner row: a frame layout that hosts a Compose view.
 */
package com.norrivia.home.databinding

import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.viewbinding.ViewBinding

class ItemHomeBannerComposeBinding(override val root: FrameLayout, val composeView: ComposeView) : ViewBinding
