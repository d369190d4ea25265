// Stand-in for androidx.viewbinding (an AAR that Maven Central does not serve): the root view of an inflated layout.
package androidx.viewbinding

import android.view.View

interface ViewBinding {
    val root: View
}
