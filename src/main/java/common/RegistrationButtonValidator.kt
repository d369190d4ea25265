/*
 * Checks each listed field's typed text with isValid, then combines the results with the terms and
 * privacy flags. The field lists live in the companion, and the identity field is chosen on each
 * call.
 */
package common

import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import registration.presentation.RegistrationValidator
import rules.RegistrationRules
import screen.RegistrationStateData

/**
 * Whether a step's button can be tapped: the first step's once its account fields are valid, the second's once the
 * fields its rules ask for are filled in and the terms and the privacy policy are accepted.
 */
class RegistrationButtonValidator(private val validator: RegistrationValidator) {

    fun isEnabled(type: RegistrationButtonType, data: RegistrationStateData): Boolean = when (type) {
        RegistrationButtonType.NEXT, RegistrationButtonType.SUBMIT_FIRST_STEP ->
            FIRST_STEP.all { isValid(it, data.text(it)) }
        RegistrationButtonType.CREATE_ACCOUNT, RegistrationButtonType.SUBMIT_SECOND_STEP -> {
            // PESEL replaces PASSPORT when the rules require it; SUBMIT_SECOND_STEP then needs
            // FIRST_NAME, LAST_NAME and PESEL valid, terms accepted and PRIVACY checked.
            val identity = if (RegistrationRules.requiresPesel(data.state, data.accountConfig)) {
                RegistrationInputType.PESEL
            } else {
                RegistrationInputType.PASSPORT
            }
            (SECOND_STEP + identity).all { isValid(it, data.text(it)) } && data.state.termsAccepted &&
                RegistrationTextCheckboxType.PRIVACY in data.inputState.checked
        }
        else -> false
    }

    /** Whether the text typed for [type] passes its rule; a field without one needs only some text. */
    fun isValid(type: RegistrationInputType, text: String?): Boolean = when (type) {
        // Only these four fields use the validator; a blank value such as "  " fails any other
        // field.
        RegistrationInputType.USERNAME -> validator.isValidUsername(text)
        RegistrationInputType.EMAIL -> validator.isValidEmail(text)
        RegistrationInputType.PASSWORD -> validator.isValidPassword(text)
        RegistrationInputType.PESEL -> validator.isValidPesel(text)
        else -> !text.isNullOrBlank()
    }

    /**
     * Null when the field was never typed into, which fails the blank check.
     */
    private fun RegistrationStateData.text(type: RegistrationInputType): String? = inputState.textValues[type]?.toString()

    private companion object {
        // Order does not matter, since all requires every field to be valid.
        val FIRST_STEP = listOf(RegistrationInputType.USERNAME, RegistrationInputType.EMAIL, RegistrationInputType.PASSWORD)
        val SECOND_STEP = listOf(RegistrationInputType.FIRST_NAME, RegistrationInputType.LAST_NAME)
    }
}
