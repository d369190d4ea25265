/*
 * Turns one registration form change into a validate request. validate decides whether the changed
 * field is checked. validationCall puts the trimmed value into only that field of the request.
 * Subclasses can override validate to check more fields or to pass another name-length rule.
 */
package validation

import app.errors.ErrorMessageProvider
import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import extensions.whenTrue
import model.RegistrationStateData

/**
 * Which field a change of the registration form sends to the backend's validate call, and the call's request.
 * By default the account fields (e-mail, username, password) are validated, with name-length rule 0.
 */
open class BaseRegistrationValidationMapper(val errorMessageProvider: ErrorMessageProvider) {

    /**
     * The value is read from the form's validation values under the same input type that changed.
     */
    open fun validate(inputType: RegistrationInputType, data: RegistrationStateData): ValidateRegistrationData? =
        (inputType in ACCOUNT_FIELDS).whenTrue { validationCall(data.validation.values[inputType], data, inputType, 0) }

    /**
     * The validate call's request for [inputType]: [value], trimmed, in that field, with the name-length rule
     * [lengthNameValidationType]; null for an empty value or a field the call does not take.
     */
    fun validationCall(
        value: CharSequence?,
        data: RegistrationStateData,
        inputType: RegistrationInputType,
        lengthNameValidationType: Int,
    ): ValidateRegistrationData? {
        // Blank input gives no request. For example, "  " trims to empty and returns null, while "
        // a@b " is sent as "a@b".
        val text = value?.trim()?.toString()?.takeIf { it.isNotEmpty() } ?: return null
        // A request field gets the text only when it matches the changed input type, so at most
        // one field carries text.
        fun of(type: RegistrationInputType) = text.takeIf { inputType == type }
        val request = ValidateRegistrationData(
            username = of(RegistrationInputType.USERNAME),
            email = of(RegistrationInputType.EMAIL),
            password = of(RegistrationInputType.PASSWORD),
            firstName = of(RegistrationInputType.FIRST_NAME),
            lastName = of(RegistrationInputType.LAST_NAME),
            phone = of(RegistrationInputType.PHONE),
            jmbg = of(RegistrationInputType.JMBG),
            lengthNameValidationType = lengthNameValidationType,
        )
        // The rule is cleared before the comparison so that it never counts as content. A request
        // with no field set, as for a type outside the seven listed, is dropped.
        return request.takeIf { it.copy(lengthNameValidationType = null) != ValidateRegistrationData(null, null, null) }
    }

    private companion object {
        /**
         * Only these three types are validated by default; an override of validate can pass others
         * to validationCall.
         */
        val ACCOUNT_FIELDS = setOf(RegistrationInputType.EMAIL, RegistrationInputType.USERNAME, RegistrationInputType.PASSWORD)
    }
}
