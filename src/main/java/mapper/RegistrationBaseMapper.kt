/*
 * Thin facade over RegistrationRows for a one-page form: each public method forwards to a row
 * builder with fixed arguments, and subclasses assemble the screen in buildScreen.
 */
package mapper

import app.errors.ErrorMessageProvider
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import localization.LocalizationManager
import model.RegistrationScreenData
import model.RegistrationStateData
import org.joda.time.LocalDate
import registration.presentation.RegistrationValidator
import registration.rows.RegistrationRows
import resources.ResProvider

/**
 * The one-page registration form's mapper with an identity provider (the Belgian market): the screen of each step,
 * from the rows that [RegistrationRows] makes.
 */
abstract class RegistrationBaseMapper(
    localizationManager: LocalizationManager,
    private val validator: RegistrationValidator,
    resProvider: ResProvider,
    userApiErrorMapper: ErrorMessageProvider,
) : RegistrationRows(localizationManager, resProvider, userApiErrorMapper, validator) {

    abstract fun buildScreen(data: RegistrationStateData): RegistrationScreenData

    fun text(key: String): CharSequence = localized(key)

    /**
     * Passes 1 as stepHeader's second argument; the two-step mapper in mappers passes 2.
     */
    fun subtitle(data: RegistrationStateData): CharSequence? = stepHeader(data, 1)

    /**
     * disabled defaults to false, so callers get an enabled input unless they ask otherwise.
     */
    fun inputField(type: RegistrationInputType, data: RegistrationStateData, disabled: Boolean = false) =
        inputRow(type, data, disabled)

    /**
     * The password input reuses inputRow with its password flag on.
     */
    fun passwordField(data: RegistrationStateData) = inputRow(RegistrationInputType.PASSWORD, data, password = true)

    fun pickerField(type: RegistrationPickerType, data: RegistrationStateData) = pickerRow(type, data)

    fun checkboxField(type: RegistrationTextCheckboxType, registrationData: RegistrationStateData, title: CharSequence) =
        checkboxRow(type, registrationData, title)

    fun buttonField(type: RegistrationButtonType, data: RegistrationStateData, title: String) = buttonRow(type, data, title)

    fun spannableClick(key: String, type: RegistrationSpannableClickType) = clickSpan(key, type)

    fun successData(state: RegistrationState) = successRow(state)

    /**
     * The date of birth in a national number ("YY.MM.DD-XXX.CC"): its first six digits, in the century that its
     * check digits tell; null when they fit neither century.
     */
    fun String.parseDateOfBirth(): LocalDate? {
        // Separators are dropped first, so the six date digits are the first six of the whole
        // number.
        val digits = filter { it.isDigit() }
        // The validator decides the century from the full digit string; null here ends parsing
        // before any substring call.
        val century = validator.bornIn(digits) ?: return null
        // The year is the century times 100 plus the first two digits; month and day are taken as
        // written, and Joda's LocalDate throws for out-of-range values.
        return LocalDate(century * 100 + digits.substring(0, 2).toInt(), digits.substring(2, 4).toInt(), digits.substring(4, 6).toInt())
    }
}
