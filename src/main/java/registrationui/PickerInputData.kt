/*
 * Holds a one-page form picker's type, hint title and optional picked value. PickerValue pairs the
 * shown text with its input state.
 */
package registrationui

import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType

/**
 * A picker of the one-page form: its title and the picked value with its input state (null before one is picked).
 */
data class PickerInputData(val type: RegistrationPickerType, val title: CharSequence, val pickerValue: PickerValue?) {

    data class PickerValue(val text: CharSequence, val inputState: State)
}
