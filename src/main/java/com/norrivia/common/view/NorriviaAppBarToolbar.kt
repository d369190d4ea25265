package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * The bar at the top of a screen, showing the screen's title.
 */
class NorriviaAppBarToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
