/*
 * Holds a picker's type, hint title and optional picked value. PickedValue pairs the shown text
 * with its input state.
 */
package registration.rows

import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.user.feature.registration.common.models.RegistrationPickerType

/**
 * A picker of the registration form: its [title] and the picked value ([viewItem], null before one is picked).
 */
data class PickerRow(val type: RegistrationPickerType, val title: CharSequence, val viewItem: PickedValue?) {

    data class PickedValue(val text: CharSequence, val state: State)
}
