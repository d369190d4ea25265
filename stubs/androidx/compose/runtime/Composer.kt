// Stand-in for Compose's runtime Composer (Compose is served as AARs only): composition here emits plain views into
// the view group that hosts it.
package androidx.compose.runtime

import android.view.View
import android.view.ViewGroup

class Composer(val parent: ViewGroup) {

    fun emit(view: View) {
        parent.addView(view)
    }
}
