/*
 * Reset-password screen whose presenter is resolved lazily from the fragment's current Koin scope.
 * Its views are wired when the binding is ready: every e-mail edit goes through
 * ResetPasswordHandler and then TaskHandler to the presenter, and the submit button gets a
 * DispatchingClickListener. render, showInputError, showLoading, showProgress and showSent all
 * cast binding to ResetPasswordBinding, so they need the view to be bound when they run.
 */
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
import screen.BaseScreen
import ui.bindings.DispatchingClickListener

/**
 * The reset-password screen, the view of the [ResetPasswordPresenter] of its scope: the e-mail is checked as it is
 * typed, and submit asks the backend to send the reset e-mail to it
 * (DispatchingClickListener kind 4).
 */
class ResetPasswordFragment : BaseScreen(ResetPasswordBinding::inflate), PresenterView {

    /**
     * Resolution waits until presenterLazy is first read; every later read returns the same
     * instance.
     */
    val presenterLazy: Lazy<Any> = lazy { currentScope().get(ResetPasswordPresenter::class, DependencyFactory(this, 0), null) }

    /**
     * Casts the lazy's value on every access, so a value of any other type throws
     * ClassCastException here.
     */
    private val presenter: ResetPasswordPresenter get() = presenterLazy.value as ResetPasswordPresenter

    override fun providePresenter(): Presenter = presenter

    override fun ViewBinding.onViewBound() = with(this as ResetPasswordBinding) {
        emailInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // afterTextChanged runs after every edit, deletions included, so the presenter always
            // receives the full current text s.
            override fun afterTextChanged(s: Editable) = TaskHandler(1, presenter).accept(ResetPasswordHandler(presenter).apply(s))
        })
        submitButton.setOnClickListener(DispatchingClickListener(this@ResetPasswordFragment, 4, this))
    }

    fun render(uiState: ResetPasswordUiState) = with(binding as ResetPasswordBinding) {
        // The title reaches the toolbar as a plain String through toString.
        setupToolbar(uiState.title.toString())
        description.text = uiState.description
        emailInputView.hint = uiState.emailHint
        submitButton.text = uiState.submitText
        // Only the label's text is set here; showSent is the only method that makes the label
        // visible.
        successLabel.text = uiState.successText
    }

    fun showInputError(message: String?) {
        (binding as ResetPasswordBinding).emailInputView.error = message
    }

    fun showLoading(show: Boolean) {
        (binding as ResetPasswordBinding).progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Same as showLoading: both toggle the same progress view.
     */
    fun showProgress(show: Boolean) = showLoading(show)

    /** The reset e-mail was sent. */
    fun showSent() {
        // Hides the progress view first, so it does not stay on next to the success label.
        showLoading(false)
        (binding as ResetPasswordBinding).successLabel.visibility = View.VISIBLE
    }
}
