package bindings

import android.view.View
import views.ViewLookup

object ViewBindings {

    /** The view with [id] among the descendants of [root]. */
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewLookup.findChildView(root, id)

    /** Reports an error that no observer could take, to RxJava's error handler. */
    @JvmStatic
    fun reportError(error: Throwable) = io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error)
}
