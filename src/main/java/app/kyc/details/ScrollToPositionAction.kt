/*
 * A Runnable that moves the form's scroll view to vertical offset y, with x fixed at 0.
 */
package app.kyc.details

import app.kyc.binding.PersonalDetailsBinding

/** Scrolls the form to [y] ([kind] 0: at once). */
class ScrollToPositionAction(private val binding: PersonalDetailsBinding, private val y: Int, private val kind: Int) : Runnable {

    override fun run() = binding.scrollView.scrollTo(0, y)
}
