/*
 * A Toolbar that inflates the app_bar menu resource into itself as soon as it is constructed.
 */
package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Toolbar
import com.norrivia.games.R

/**
 * The app bar of a screen: its title, and the app bar's menu with the support item.
 */
class NorriviaAppBarToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    init {
        inflateMenu(R.menu.app_bar)
    }
}
