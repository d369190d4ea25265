package errors

import common.BaseRegistrationPresenter
import common.RegistrationView
import io.reactivex.rxjava3.functions.Consumer
import notice.NoticeUiState

/**
 * Shows a presenter's error to the user ([kind] 6, the registration presenter): the error is reported, then its
 * message shows as a notice on the presenter's view.
 */
class PresenterErrorConsumer(val kind: Int, val payload: Any) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val presenter = payload as BaseRegistrationPresenter
        presenter.errorReporter.report(error)
        val message = presenter.errorMessageMapper.map(error, presenter.errorParams(error))
        (presenter.view() as RegistrationView?)?.show(NoticeUiState(message))
    }
}
