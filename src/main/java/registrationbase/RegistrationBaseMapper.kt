/*
 * Adapts RegistrationRows to the builder names that the one-page form's mappers use. A subclass
 * implements buildUiState, producing a RegistrationUiState for each state from these helpers. The
 * validator is injected, the header counts a single step, and shared picker rows are converted to
 * PickerInputData.
 */
package registrationbase

import app.errors.ErrorMessageProvider
import com.norrivia.user.feature.registration.common.models.RegistrationButtonType
import com.norrivia.user.feature.registration.common.models.RegistrationInputType
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType
import com.norrivia.user.feature.registration.common.models.RegistrationSpannableClickType
import com.norrivia.user.feature.registration.common.models.RegistrationState
import com.norrivia.user.feature.registration.common.models.RegistrationTextCheckboxType
import localization.LocalizationManager
import registration.presentation.RegistrationValidator
import registration.rows.RegistrationRows
import registrationui.PickerInputData
import registrationui.RegistrationStateData
import registrationui.RegistrationUiState
import resources.ResProvider
import screen.TextUiState

/**
 * The one-page registration form's mapper (the Serbian market): the UI state of each step, from the rows that
 * [RegistrationRows] makes.
 */
abstract class RegistrationBaseMapper(
    localizationManager: LocalizationManager,
    validator: RegistrationValidator,
    resProvider: ResProvider,
    userApiErrorMapper: ErrorMessageProvider,
) : RegistrationRows(localizationManager, resProvider, userApiErrorMapper, validator) {

    /**
     * Subclasses build the whole screen for each state from the helpers below.
     */
    abstract fun buildUiState(data: RegistrationStateData): RegistrationUiState

    fun localize(key: String): CharSequence = localized(key)

    /**
     * A count of 1 makes the first and second steps show register_subtitle instead of progress;
     * other steps get no header.
     */
    fun buildHeader(data: RegistrationStateData): CharSequence? = stepHeader(data, 1)

    /**
     * When inputText is given, it replaces the stored text and is the value validated.
     */
    fun buildInput(inputType: RegistrationInputType, data: RegistrationStateData, inputText: String? = null) =
        inputRow(inputType, data, text = inputText)

    fun buildPasswordInput(data: RegistrationStateData) = inputRow(RegistrationInputType.PASSWORD, data, password = true)

    /**
     * Copies the shared picker row field by field into PickerInputData and keeps the picked
     * value's VALID state; with no picked value, pickerValue is null.
     */
    fun buildPicker(type: RegistrationPickerType, data: RegistrationStateData): PickerInputData = pickerRow(type, data).let {
        PickerInputData(it.type, it.title, it.viewItem?.let { value -> PickerInputData.PickerValue(value.text, value.state) })
    }

    /**
     * Returns a new default text state on each call.
     */
    fun buildTextItem(): TextUiState = TextUiState()

    fun clickableParam(key: String, type: RegistrationSpannableClickType) = clickSpan(key, type)

    fun buildTextCheckbox(type: RegistrationTextCheckboxType, data: RegistrationStateData, textFormatted: CharSequence) =
        checkboxRow(type, data, textFormatted)

    /**
     * Disabled while the state is loading, regardless of validation.
     */
    fun buildButton(type: RegistrationButtonType, data: RegistrationStateData, titleKey: String) = buttonRow(type, data, titleKey)

    fun buildSuccessItem(state: RegistrationState) = successRow(state)
}
