/*
 * Declares the one call that a prompt's view must support, which is dismissing it.
 */
package prompt

/** A prompt shown over a screen, which can be dismissed. */
interface PromptView {
    fun dismiss()
}
