/*
 * A static helper, callable from Java, that dismisses a prompt view.
 */
package screenutils

import prompt.PromptView

object ScreenActions {

    @JvmStatic
    fun dismiss(view: PromptView) = view.dismiss()
}
