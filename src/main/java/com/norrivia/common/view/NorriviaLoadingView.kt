package com.norrivia.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The app's loading indicator. */
class NorriviaLoadingView(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
