package app.auth

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import app.inject.DependencyFactory
import databinding.ResetPasswordBinding
import mvp.Presenter
import mvp.PresenterView
import resetpassword.ResetPasswordUiState
import schedulers.AppSchedulers
import screen.BaseScreen

/**
 * The reset-password screen, the view of the [ResetPasswordPresenter] of its scope: the e-mail is checked as it is
 * typed, and submit asks the backend to send the reset e-mail to it.
 */
class ResetPasswordFragment : BaseScreen(ResetPasswordBinding::inflate), PresenterView {

    val presenterLazy: Lazy<Any> = lazy { currentScope().get(ResetPasswordPresenter::class, DependencyFactory(this, 0), null) }

    private val presenter: ResetPasswordPresenter get() = presenterLazy.value as ResetPasswordPresenter

    override fun providePresenter(): Presenter = presenter

    override fun ViewBinding.onViewBound() = with(this as ResetPasswordBinding) {
        emailInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable) = TaskHandler(1, presenter).accept(ResetPasswordHandler(presenter).apply(s))
        })
        submitButton.setOnClickListener { submit(emailInputView.text.toString()) }
    }

    fun render(uiState: ResetPasswordUiState) = with(binding as ResetPasswordBinding) {
        setupToolbar(uiState.title.toString())
        description.text = uiState.description
        emailInputView.hint = uiState.emailHint
        submitButton.text = uiState.submitText
        successLabel.text = uiState.successText
    }

    fun showInputError(message: String?) {
        (binding as ResetPasswordBinding).emailInputView.error = message
    }

    fun showLoading(show: Boolean) {
        (binding as ResetPasswordBinding).progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun showProgress(show: Boolean) = showLoading(show)

    /** Sends the reset e-mail; a failure goes to [ResetPasswordHandler]. */
    private fun submit(email: String) {
        val presenter = presenter
        presenter.analyticsEventLogger.logEvent(null, "Login_ResetPassword")
        showProgress(true)
        val request = (presenter.userManager as account.DefaultUserManager).resetPassword(email).observeOn(AppSchedulers.main)
        presenter.disposables.add(request.subscribe({ showSent() }, ResetPasswordHandler(presenter)))
    }

    private fun showSent() {
        showLoading(false)
        (binding as ResetPasswordBinding).successLabel.visibility = View.VISIBLE
    }
}
