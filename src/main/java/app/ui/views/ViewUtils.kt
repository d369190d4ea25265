/*
 * Runs an action at once on a view already laid out; otherwise it queues the action on the view.
 */
package app.ui.views

import android.view.View

object ViewUtils {

    /** Runs [action] once [view] is laid out: now if it is. */
    @JvmStatic
    fun runAfterLayout(view: View, action: Runnable) {
        if (view.isLaidOut) action.run() else view.post(action)
    }
}
