// Stand-in for AndroidX core-ktx's view extensions (an AAR that Maven Central does not serve): a view's visibility
// as a Boolean and a view group's children. Only the members the app calls.
package androidx.core.view

import android.view.View
import android.view.ViewGroup

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

val ViewGroup.children: Sequence<View>
    get() = (0 until childCount).asSequence().map(::getChildAt)
