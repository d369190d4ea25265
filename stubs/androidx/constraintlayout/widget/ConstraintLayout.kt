// Stand-in for androidx.constraintlayout's ConstraintLayout (an AAR that Maven Central does not serve): a view group
// inflated from layouts, which lays its children out as a FrameLayout does; constraints are not read.
package androidx.constraintlayout.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
