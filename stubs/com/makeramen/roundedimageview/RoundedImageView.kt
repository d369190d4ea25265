// Stand-in for com.makeramen:roundedimageview (served only as an AAR): an ImageView that layouts name; it draws its
// image unrounded.
package com.makeramen.roundedimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class RoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ImageView(context, attrs, defStyle)
