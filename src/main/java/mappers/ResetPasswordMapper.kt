/*
 * Builds the reset-password screen's texts from fixed keys through StringProvider.
 */
package mappers

import app.errors.ErrorMessageProvider
import resetpassword.ResetPasswordUiState

/**
 * The reset-password screen's texts from [stringProvider]; [resourceProvider] gives the messages of failed requests.
 */
class ResetPasswordMapper(val stringProvider: StringProvider, val resourceProvider: ErrorMessageProvider) {

    /**
     * Each call looks up all five texts again and builds a new state; the email hint reuses the
     * register_hint_email key.
     */
    fun map(): ResetPasswordUiState = ResetPasswordUiState(
        title = stringProvider.getString("reset_password_title"),
        description = stringProvider.getString("reset_password_description"),
        emailHint = stringProvider.getString("register_hint_email"),
        submitText = stringProvider.getString("reset_password_submit"),
        successText = stringProvider.getString("reset_password_success"),
    )
}
