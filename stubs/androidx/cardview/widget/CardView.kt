// Stand-in for androidx.cardview's CardView (an AAR that Maven Central does not serve): a frame around its child,
// without the card's elevation and corners.
package androidx.cardview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class CardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
