/*
 * BaseRegistrationPresenter calls render with each mapped screen state while this view is
 * attached.
 */
package common

import notice.NoticeUiState
import screen.RegistrationScreenState

/**
 * What a registration presenter renders to: the mapped screen, the move to the next step and notices.
 */
interface RegistrationView {
    fun render(state: RegistrationScreenState)
    fun showNextStep()
    fun show(notice: NoticeUiState)
}
