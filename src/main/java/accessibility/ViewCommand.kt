/*
 * A command run against a view that answers with a Boolean; a lambda can implement it.
 */
package accessibility

import android.view.View

fun interface ViewCommand {
    fun perform(view: View): Boolean
}
