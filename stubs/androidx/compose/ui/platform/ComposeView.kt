// Stand-in for Compose's ComposeView (Compose is served as AARs only): a view that shows a composable. Setting new
// content drops what the last content emitted and composes the new one into this view; content is a compiled
// composable lambda, taking the Composer and the changed flags.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composer

class ComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun setContent(content: Function2<Composer, Int, Unit>) {
        removeAllViews()
        content(Composer(this), 0)
    }
}
