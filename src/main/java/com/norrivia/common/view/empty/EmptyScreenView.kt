package com.norrivia.common.view.empty

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The view a list screen shows when it has nothing to list.
 */
class EmptyScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
