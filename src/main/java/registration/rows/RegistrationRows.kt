/*
 * Builds the row models of a registration form from its RegistrationStateData, with texts from
 * LocalizationManager. Keys are made from lowercased enum names: "register_hint_" plus the type
 * gives each hint, and "register_error_" gives the matching error. Input validity and button
 * enablement both go through one RegistrationButtonValidator wrapped around the validator passed
 * in. Subclass mappers call these builders with each new state, and every builder reads only its
 * arguments and the injected services.
 */
package registration.rows

import app.errors.ErrorMessageProvider
import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.user.feature.itempicker.model.ItemPickerData
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationStepType
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import common.RegistrationButtonValidator
import localization.LocalizationManager
import registration.presentation.RegistrationValidator
import resources.ResProvider
import screen.RegistrationStateData

/**
 * The rows that every market's registration form is made of, from the form's data: texts by key, inputs with the
 * validity of what was typed, pickers with the picked value, buttons, checkboxes, the coupon and the success row.
 */
abstract class RegistrationRows(
    val localizationManager: LocalizationManager,
    val resProvider: ResProvider,
    val errorMessageProvider: ErrorMessageProvider,
    fieldValidator: RegistrationValidator,
) {
    /**
     * Wraps the field validator once; every input and button check of this instance goes through
     * it.
     */
    private val buttonValidator = RegistrationButtonValidator(fieldValidator)

    fun localized(key: String): CharSequence = localizationManager.localize(key)

    /**
     * The input of [type]; [text] stands for what was typed. An empty input is plain, else valid or in error by its
     * field's rule.
     */
    fun inputRow(
        type: RegistrationInputType,
        data: RegistrationStateData,
        disabled: Boolean = false,
        text: String? = null,
        prefix: String? = null,
        password: Boolean = false,
    ): InputRow {
        // An explicit text takes precedence over the stored value for this input type. With
        // neither, the row has no text.
        val typed = text ?: data.inputState.textValues[type]?.toString()
        val state = when {
            // Empty text is NONE rather than ERROR, so an untouched field shows no error.
            typed.isNullOrEmpty() -> State.NONE
            buttonValidator.isValid(type, typed) -> State.VALID
            else -> State.ERROR
        }
        // The error key follows the type: PASSWORD gives "register_error_password". Valid and
        // empty inputs have no error text.
        val error = if (state == State.ERROR) localized("register_error_${type.key}") else null
        // isEnabled is the negation of disabled; mask keeps its default null.
        return InputRow(type, localized("register_hint_${type.key}"), typed, state, error, !disabled, password, prefix = prefix)
    }

    fun pickerRow(type: RegistrationPickerType, data: RegistrationStateData): PickerRow {
        val state = data.state
        val value = when (type) {
            // Resolves the stored id to a name by comparing each entry's id as a string. With no
            // config or no match, nothing is shown as picked.
            RegistrationPickerType.NATIONALITY -> data.accountConfig?.nationalities.nameOf(state.nationalityId)
            RegistrationPickerType.COUNTRY_OF_RESIDENCE -> data.accountConfig?.countries.nameOf(state.countryId)
            // Formats the date day first, in the day/month/year pattern with slashes.
            RegistrationPickerType.DATE_OF_BIRTH -> state.dateOfBirth?.toString("dd/MM/yyyy")
            // Joins city and county and skips nulls. Only a city gives the city alone, and neither
            // gives null rather than an empty string.
            RegistrationPickerType.CITY_PICKER -> listOfNotNull(state.city, state.county).joinToString(", ").ifEmpty { null }
            else -> null
        }
        // A shown value is always marked VALID; with no value, viewItem is null.
        return PickerRow(type, localized("register_hint_${type.key}"), value?.let { PickerRow.PickedValue(it, State.VALID) })
    }

    fun buttonRow(type: RegistrationButtonType, data: RegistrationStateData, titleKey: String): ButtonRow {
        val loading = data.state.isLoading
        // While the state is loading, the button is disabled whatever the validator says, and its
        // loading flag mirrors the state's.
        return ButtonRow(type, localized(titleKey), !loading && buttonValidator.isEnabled(type, data), loading)
    }

    fun checkboxRow(type: RegistrationTextCheckboxType, data: RegistrationStateData, text: CharSequence): CheckboxRow =
        CheckboxRow(type, text, data.isChecked(type))

    fun clickSpan(key: String, type: RegistrationSpannableClickType): ClickableTextSpan = ClickableTextSpan(localized(key), type)

    /**
     * The typed coupon takes precedence over code. The prefilled flag is passed through as given
     * rather than derived from code.
     */
    fun couponRow(data: RegistrationStateData, code: String?, titleKey: String?, hintKey: String?, prefilled: Boolean): CouponRow =
        CouponRow(
            localized(titleKey ?: "label_coupon_code_generic_title"),
            localized(hintKey ?: "label_coupon_code_generic_hint"),
            data.inputState.textValues[RegistrationInputType.COUPON]?.toString() ?: code,
            prefilled,
        )

    fun successRow(state: RegistrationState): SuccessRow =
        SuccessRow(localized("register_success_title"), localized("register_success_message"))

    /** "Step n of [steps]" on a form's steps; a one-step form has its subtitle instead. */
    fun stepHeader(data: RegistrationStateData, steps: Int): CharSequence? {
        // Only the first and second steps get a header; any other step returns null before steps
        // is used.
        val step = when (data.state.step) {
            RegistrationStepType.FIRST -> 1
            RegistrationStepType.SECOND -> 2
            else -> return null
        }
        // With SECOND and steps 2, register_step_progress is formatted with 2 and 2. With steps 1,
        // both steps get register_subtitle.
        return if (steps > 1) localizationManager.getString("register_step_progress", step, steps) else localized("register_subtitle")
    }

    /** The responsible-gaming line under every step but the success step. */
    fun footerText(data: RegistrationStateData): CharSequence? =
        if (data.state.step == RegistrationStepType.SUCCESS) null else localized("register_footer")

    companion object {
        // Lowercased enum name used in localization keys, e.g. PASSWORD gives "password".
        private val Enum<*>.key: String get() = name.lowercase()

        // A null list, a null id or no matching entry all give null.
        private fun List<ItemPickerData>?.nameOf(id: String?): String? = this?.firstOrNull { it.id.toString() == id }?.name

        /** Whether the user ticked [type]: the state keeps the terms and the newsletter, the input state the rest. */
        @JvmStatic
        fun RegistrationStateData.isChecked(type: RegistrationTextCheckboxType): Boolean = when (type) {
            RegistrationTextCheckboxType.TERMS -> state.termsAccepted
            RegistrationTextCheckboxType.MARKETING_PREFERENCES -> state.newsletterAccepted
            else -> type in inputState.checked
        }
    }
}
