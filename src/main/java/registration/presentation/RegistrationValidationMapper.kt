/*
 * Chooses which registration inputs get validated, and with which name-length rule, based on the
 * variant number given at construction. Variants 0, 3 and 4 each pair an input list with a
 * lengthNameValidationType of 0, 1 or 2. Any other variant is handed to the superclass. The value
 * checked is read from the state's validation map for the requested input type.
 */
package registration.presentation

import com.norrivia.user.data.rest.model.ValidateRegistrationData
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import app.errors.ErrorMessageProvider
import extensions.whenTrue
import model.RegistrationStateData
import validation.BaseRegistrationValidationMapper

/**
 * variant is fixed per instance, so one mapper always applies the same input list and length rule.
 */
class RegistrationValidationMapper(
  errorMessageProvider: ErrorMessageProvider,
  val variant: Int,
) : BaseRegistrationValidationMapper(errorMessageProvider) {

    /**
     * For a handled variant, inputType's membership in that variant's list is the condition given
     * to whenTrue, with validationCall as its block.
     */
    override fun validate(
        inputType: RegistrationInputType,
        data: RegistrationStateData
    ): ValidateRegistrationData? =
        when (variant) {
            0 -> {
                val validationInputList =
                    listOf(
                        RegistrationInputType.EMAIL,
                        RegistrationInputType.USERNAME,
                        RegistrationInputType.PASSWORD,
                        RegistrationInputType.FIRST_NAME,
                        RegistrationInputType.LAST_NAME,
                        RegistrationInputType.PHONE,
                    )

                // Map lookup gives null when no value has been entered for this input type; that
                // null is passed on to validationCall.
                val value = data.validation.values[inputType]
                validationInputList.contains(inputType).whenTrue {
                    validationCall(value, data, inputType, lengthNameValidationType = 0)
                }
            }
            3 -> {
                // Same as variant 0 plus JMBG, and it uses name-length rule 1.
                val validationInputList =
                    listOf(
                        RegistrationInputType.EMAIL,
                        RegistrationInputType.USERNAME,
                        RegistrationInputType.PASSWORD,
                        RegistrationInputType.FIRST_NAME,
                        RegistrationInputType.LAST_NAME,
                        RegistrationInputType.JMBG,
                        RegistrationInputType.PHONE,
                    )

                val value = data.validation.values[inputType]
                validationInputList.contains(inputType).whenTrue {
                    validationCall(value, data, inputType, lengthNameValidationType = 1)
                }
            }
            4 -> {
                // Same inputs as variant 0; only the name-length rule differs (2).
                val validationInputList =
                    listOf(
                        RegistrationInputType.EMAIL,
                        RegistrationInputType.USERNAME,
                        RegistrationInputType.PASSWORD,
                        RegistrationInputType.FIRST_NAME,
                        RegistrationInputType.LAST_NAME,
                        RegistrationInputType.PHONE,
                    )

                val value = data.validation.values[inputType]
                validationInputList.contains(inputType).whenTrue {
                    validationCall(value, data, inputType, lengthNameValidationType = 2)
                }
            }
            else -> super.validate(inputType, data)
        }

}
