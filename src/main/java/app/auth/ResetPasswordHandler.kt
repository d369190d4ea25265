/*
 * Maps e-mail text typed on the reset-password screen to an input state, and handles errors from
 * the reset request. apply sorts the text into one of three RegistrationInputTypeDataState values:
 * no feedback, an error with a message, or valid. Kind 1 of TaskHandler.accept takes values of
 * that type. accept logs a failed reset to analytics and shows it as an input error on the
 * attached ResetPasswordFragment. Both methods read presenter.mapper, and accept also needs the
 * presenter's view to be attached.
 */
package app.auth

import android.text.SpannableStringBuilder

import com.norrivia.common.view.input.BaseNorriviaTextInputView
import com.norrivia.user.feature.registration.common.models.RegistrationInputTypeDataState

import common.CommonHelpers

import java.util.regex.Pattern

import kotlin.Pair

import reactive.Callback
import reactive.Mapper

import throwables.ThrowableDescriber

/**
 * Validates the entered e-mail address and reports reset password errors for [presenter].
 */
class ResetPasswordHandler(val presenter: ResetPasswordPresenter) : Mapper<Any?, Any?>, Callback {
    override fun apply(value: Any?): Any? {
        // The cast throws ClassCastException for anything but a CharSequence, including null.
        val sequence = value as CharSequence
        val mapper = presenter.mapper
        val matches = Pattern.compile("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?$")
            .matcher(sequence.trim()).matches()
        val state: RegistrationInputTypeDataState
        // Blank text is checked before the match result, so an empty or whitespace-only field
        // shows no error rather than the invalid-address message.
        if (sequence.isBlank()) {
            state = RegistrationInputTypeDataState(BaseNorriviaTextInputView.State.NONE, null)
        } else if (!matches) {
            val stringProvider = mapper.stringProvider
            val hint = stringProvider.getString("register_hint_email")
            // The message is built from the generic invalid-input string, with the e-mail hint
            // string passed as its argument.
            val message: SpannableStringBuilder = stringProvider.getString("input_error_invalid", hint)
            state = RegistrationInputTypeDataState(BaseNorriviaTextInputView.State.ERROR, message)
        } else {
            state = RegistrationInputTypeDataState(BaseNorriviaTextInputView.State.VALID, null)
        }
        return state
    }

    override fun accept(value: Any?) {
        // The error is described once for the analytics event, and again through
        // CommonHelpers.describeError for the message the user sees.
        val error = value as Throwable
        val errorMessage = ThrowableDescriber.describe(error)
        val logger = presenter.analyticsEventLogger
        logger.logEvent(logger.params(Pair("ErrorMessage", errorMessage)), "Login_ResetPassword_Errors")
        (presenter.attachedView() as ResetPasswordFragment).showLoading(false)
        val view = presenter.attachedView() as ResetPasswordFragment
        val mapper = presenter.mapper
        view.showInputError(
            CommonHelpers.describeError(mapper.resourceProvider, error, null, 6)
        )
    }
}
