package registration.rows

import com.norrivia.common.view.input.BaseNorriviaTextInputView.State
import com.norrivia.user.feature.registration.common.models.RegistrationInputType

/**
 * An input of the registration form: its hint [title], the [text] typed, and how valid that is ([state], with the
 * [error] text when it is not). [mask] formats what is typed; [prefix] stands before it.
 */
data class InputRow(
    val type: RegistrationInputType,
    val title: CharSequence,
    val text: String?,
    val state: State,
    val error: CharSequence?,
    val isEnabled: Boolean = true,
    val isPassword: Boolean = false,
    val mask: String? = null,
    val prefix: String? = null,
)
